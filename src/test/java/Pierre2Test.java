/*
 * Starts the Pierre2 MIDlet in the headless emulator once and follows that single run through its
 * tests. The tests share the static midlet and run in name order because each depends on the state
 * the previous one left. They poll the emulator's display image with shows for the colours of the
 * splash, the logo, the run art and the bar. Then they pause and restart the MIDlet, and finally
 * wait for the loading thread to finish.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;

// Pierre2 as MicroEmulator starts it, headless; the tests follow one run of it, in name order,
// and read what the emulator's 176x220 screen shows.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Pierre2Test {

    static Pierre2 midlet;

    @BeforeClass
    public static void start() {
        // The system class loader lets the emulator load Pierre2 from the test classpath.
        Headless.main(new String[] {"--appclassloader", "system", "Pierre2"});
        midlet = (Pierre2) MIDletBridge.getCurrentMIDlet();
    }

    // Waits up to 10 seconds for the screen to show the colour at x, y.
    static boolean shows(int x, int y, int color) {
        int[] pixel = new int[1];
        // 1000 tries 10 ms apart give the 10 seconds; the sleep sits in the update, so a miss
        // waits before the next read.
        for (int i = 0; i < 1000; i++, GameScreen.sleep(10)) {
            // Fetched on every try because it can be null until the first paint.
            Image screen = DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage();
            if (screen != null) {
                screen.getRGB(pixel, 0, 1, x, y, 1, 1);
                if ((pixel[0] & 0xFFFFFF) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void test1StartsWithGameScreenCurrentAndItsThreadRunning() {
        // Display.setCurrent takes effect on the emulator's event thread.
        for (int i = 0; i < 100 && midlet.display.getCurrent() == null; i++) {
            GameScreen.sleep(10);
        }
        assertSame(midlet.canvas, midlet.display.getCurrent());
        assertTrue(midlet.thread.isAlive());
    }

    @Test
    public void test2ShowsTheSplashThenTheLoadingScreen() {
        // The splash is checked first because GameScreen shows it for 2 seconds before the loading
        // screen; this point lies inside the splash image.
        assertTrue("splash", shows(88, 118, 0xCC3333));
        assertTrue("logo", shows(20, 15, 0x339933));
        assertTrue("run art", shows(80, 108, 0x44ABD1));
        assertTrue("bar", shows(10, 166, 0x6666FF));
    }

    @Test
    public void test3PauseThenStartDrawsTheWholeLoadingScreenAgain() {
        midlet.pauseApp();
        // Blacking out the display imitates another screen drawing over the canvas during the
        // pause.
        Graphics g = DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage().getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 176, 220);
        midlet.startApp();
        assertTrue("logo", shows(20, 15, 0x339933));
        assertTrue("run art", shows(80, 108, 0x44ABD1));
        assertTrue("bar", shows(10, 166, 0x6666FF));
        // At 20 ms per step, the loading has not reached its total yet.
        assertTrue("still loading", midlet.thread.isAlive());
    }

    @Test
    public void test4EndsItselfWhenTheLoadingIsComplete() throws InterruptedException {
        // Twenty seconds leaves room for the 2-second splash and 256 steps of at least 20 ms each.
        midlet.thread.join(20000);
        assertFalse(midlet.thread.isAlive());
        assertEquals(256, Drawing.progress);
        // A null context shows that the MIDlet ended itself once loading finished.
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
