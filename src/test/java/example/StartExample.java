package example;

import com.game.core.GameHelper;

import org.junit.Test;

import testsupport.GameTestCase;

/**
 * Starts the program as its host would: the local stand-in server, the host setting pointed at
 * it, MainActivity launched as the engine launches it, the SDK's init; then prints what the
 * game's script received. Run with: mvn -B test -Dtest=StartExample (not one of the tests).
 */
public class StartExample extends GameTestCase {

    @Test
    public void start() {
        launchAndInit();
        System.out.println("SDK server: " + server.host());
        System.out.println("The game's script received:");
        for (String call : GameHelper.calls) {
            System.out.println("  " + call);
        }
    }
}
