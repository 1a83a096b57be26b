// Screen detection / device layout.
public class DeviceLayout {

    static int width;
    static int height;
    static int offsetX;
    static int offsetY;
    static int platformType;
    static String platform;
    private static final String[] specialPlatforms = {"X68000CompactXVI"};

    DeviceLayout() {
        detectScreen();
    }

// Detect the actual screen dimensions via a dummy FullCanvas subclass,
// then check the VM platform string against the special list.
    static void detectScreen() {
        try {
            FullScreenCanvas dummy = new FullScreenCanvas() {
                protected void paint(javax.microedition.lcdui.Graphics graphics) {
                }
            };
            width = dummy.getWidth();
            height = dummy.getHeight();
            dummy = null;
            System.gc();

            // Centres a 120-pixel-wide area: width 176 gives (176-120)/2 = 28; a width under 120
            // gives a negative offset.
            offsetX = (width - 120) / 2;
            // Vertical centring of a 130-pixel area is clamped at 0, so height 208 gives 39 but
            // height 120 gives 0.
            if (height > 130) {
                offsetY = (height - 130) / 2;
            } else {
                offsetY = 0;
            }

            // Defaults to 2; only a platform string containing a listed entry switches it to 1,
            // stopping at the first match.
            platformType = 2;
            platform = System.getProperty("Platform");
            // A fallback string keeps the indexOf loop from running on null.
            if (platform == null) {
                platform = "E680";
            }
            for (int i = 0; i < specialPlatforms.length; i++) {
                if (platform.indexOf(specialPlatforms[i]) >= 0) {
                    platformType = 1;
                    return;
                }
            }
        } catch (Exception e) {
            System.out.println("flower is open");
        }
    }
}
