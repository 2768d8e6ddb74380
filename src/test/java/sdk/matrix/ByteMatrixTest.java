/*
 * Checks ByteMatrix cell setting, filling, reading and text output.
 */
package sdk.matrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteMatrixTest {

    @Test
    public void cellsAreSetByColumnAndRowFilledAndPrinted() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.fill((byte) 2);
        matrix.setBit(2, 0, true);
        matrix.setValue(0, 1, 0);
        assertEquals(1, matrix.getBit(2, 0));
        // setBit takes column then row, so (2, 0) lands in getCells()[0][2].
        assertEquals(1, matrix.getCells()[0][2]);
        // Each cell prints as two characters; cells holding the fill value 2 print as spaces.
        assertEquals("     1\n 0    \n", matrix.toString());
    }
}
