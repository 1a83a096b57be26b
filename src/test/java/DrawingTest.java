/*
 * Draws the splash onto an offscreen image filled black, through a translated Graphics, then reads
 * the pixels back to check the white clear and where the image lands.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

// The splash on MicroEmulator's 176x220 screen; the placeholder image is 100x50 of 0xCC3333.
public class DrawingTest {

    @BeforeClass
    public static void start() {
        Headless.main(new String[0]);
    }

    @Test
    public void splashClearsToWhiteAndCentresTheImage8PixelsLow() {
        Image image = Image.createImage(176, 220);
        Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 176, 220);
        // The white at pixel 0 shows that drawSplash clears from the screen's true origin in spite
        // of this translation.
        g.translate(5, 5);
        Drawing.drawSplash(g);
        int[] pixels = new int[176 * 220];
        image.getRGB(pixels, 0, 176, 0, 0, 176, 220);
        // The image spans x 38 to 137 and y 93 to 142.
        assertEquals(0xFFFFFF, pixels[0] & 0xFFFFFF);
        assertEquals(0xFFFFFF, pixels[176 * 219 + 175] & 0xFFFFFF);
        // x starts at (176 - 100) / 2 = 38 and y at (220 - 50) / 2 + 8 = 93, and each spans the
        // image's size.
        assertEquals(0xCC3333, pixels[176 * 93 + 38] & 0xFFFFFF);
        assertEquals(0xCC3333, pixels[176 * 142 + 137] & 0xFFFFFF);
        // The rows just above and just below the image stay white.
        assertEquals(0xFFFFFF, pixels[176 * 92 + 38] & 0xFFFFFF);
        assertEquals(0xFFFFFF, pixels[176 * 143 + 137] & 0xFFFFFF);
    }
}
