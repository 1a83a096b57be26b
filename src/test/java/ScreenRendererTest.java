import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

// The loading screen on MicroEmulator's 176x220 screen: centre (88, 110), bar fill on row 166.
public class ScreenRendererTest {

    static Image image;

    @BeforeClass
    public static void start() {
        Headless.main(new String[0]);
        image = Image.createImage(176, 220);
    }

    // A fresh Graphics over a black screen, as each paint gets.
    static Graphics blank() {
        Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 176, 220);
        return image.getGraphics();
    }

    static int pixel(int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }

    // The blue fill ends at x 10 + width - 1, with width (176 - 20) * pct / 100 - 1.
    static void assertBarFill(int width) {
        assertEquals(0x6666FF, pixel(10 + width - 1, 166));
        assertEquals(0x664444, pixel(10 + width, 166));
    }

    @Test
    public void drawsTheLogoOnceAndTheBarWheneverTheProgressChanges() {
        assertEquals(1, ScreenRenderer.render(blank(), 3, 8));
        assertEquals(0xFFFFFF, pixel(175, 0));
        assertEquals(0x44ABD1, pixel(80, 108));
        assertBarFill(156 * 37 / 100 - 1);

        assertEquals(0, ScreenRenderer.render(blank(), 3, 8));
        assertEquals(0, pixel(80, 108));
        assertEquals(0, pixel(10, 166));

        assertEquals(1, ScreenRenderer.render(blank(), 4, 8));
        assertEquals(0, pixel(80, 108));
        assertBarFill(156 * 50 / 100 - 1);

        // -1 keeps the stored value: nothing changed, then the total of 8 still holds.
        assertEquals(0, ScreenRenderer.render(blank(), -1, -1));
        assertEquals(1, ScreenRenderer.render(blank(), 6, -1));
        assertBarFill(156 * 75 / 100 - 1);
    }
}
