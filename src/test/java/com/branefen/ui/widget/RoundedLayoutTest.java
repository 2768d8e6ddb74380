/*
 * Checks that RoundedLayout's background is its rounded drawable in the colour set, that a colour
 * changed after layout is the one drawn, and that a layout and a string resource resolve by name
 * through ResourceHelper. Each test builds a plain Activity only to supply a Context and
 * resources.
 */
package com.branefen.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import sdk.resource.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
public class RoundedLayoutTest {

    @Test
    public void afterASizeChangeTheBackgroundIsTheRoundedDrawableInItsColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedLayout layout = new RoundedLayout(activity, null);
        layout.setColor(Color.RED);
        // onSizeChanged is called directly; it installs the RoundedDrawable whose paint carries
        // the colour set earlier.
        layout.onSizeChanged(200, 80, 0, 0);
        assertTrue(layout.getBackground() instanceof RoundedLayout.RoundedDrawable);
        assertEquals(Color.RED, ((RoundedLayout.RoundedDrawable) layout.getBackground()).paint.getColor());
    }

    /**
     * Native graphics mode makes draw write real pixels, so getPixel reads what was painted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aColourSetAfterLayoutIsTheOneDrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedLayout layout = new RoundedLayout(activity, null);
        layout.setColor(Color.BLUE);
        // Laying out at 200x80 builds the background before the colour changes, so the later
        // setColor must update the drawable already in place.
        layout.layout(0, 0, 200, 80);
        layout.setColor(Color.GREEN);
        Bitmap bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // The centre pixel (100, 40) lies away from the rounded corners.
        assertEquals(Color.GREEN, bitmap.getPixel(100, 40));
    }

    @Test
    public void resourcesCompiledFromResLoadByName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View web = activity.getLayoutInflater().inflate(ResourceHelper.getInstance().getWebLayoutResId(activity), null);
        // getResourceId resolves a type and entry name to the id that findViewById needs.
        int webViewId = ResourceHelper.getResourceId(activity, "id", "ngjrjer_rewjgjrt_yonslkod_aojsxyxep");
        assertTrue(web.findViewById(webViewId) instanceof WebView);
        assertEquals("Please log in first", activity.getString(
                ResourceHelper.getResourceId(activity, "string", "ngjrjer_rewjgjrt_yaziijne_vxtrnejnr")));
    }
}
