/*
 * Checks that DeviceLayout.detectScreen reads the emulator's full screen, centres a 120x130 area
 * in it, and sets platformType from the Platform system property.
 */
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

// Screen detection on MicroEmulator's default device: 176x220 in full-screen mode.
public class DeviceLayoutTest {

    @BeforeClass
    public static void start() {
        Headless.main(new String[0]);
    }

    @Test
    public void measuresTheFullScreenAndCentresA120x130Area() {
        // Cleared because the other test leaves Platform set, and JUnit runs these tests in no
        // fixed order.
        System.clearProperty("Platform");
        DeviceLayout.detectScreen();
        assertEquals(176, DeviceLayout.width);
        assertEquals(220, DeviceLayout.height);
        // (176 - 120) / 2 = 28 and (220 - 130) / 2 = 45.
        assertEquals(28, DeviceLayout.offsetX);
        assertEquals(45, DeviceLayout.offsetY);
        assertEquals(2, DeviceLayout.platformType);
    }

    @Test
    public void aPlatformContainingASpecialNameIsType1() {
        // Only a value holding the whole longer name gives type 1; the shorter name alone gives
        // type 2.
        System.setProperty("Platform", "Sharp X68000CompactXVI rev 2");
        DeviceLayout.detectScreen();
        assertEquals(1, DeviceLayout.platformType);
        System.setProperty("Platform", "X68000");
        DeviceLayout.detectScreen();
        assertEquals(2, DeviceLayout.platformType);
    }
}
