/*
 * Checks that VolumeHolder.setVolume passes the level to the VolumeControl in its volumeControl
 * field, and that calling it before that field is set does not throw.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.media.control.VolumeControl;

import org.junit.Test;

public class VolumeHolderTest {

    @Test
    public void setVolumeHandsTheLevelToItsVolumeControl() {
        // An array, so that the anonymous VolumeControl can record the level it receives.
        final int[] level = {-1};
        VolumeHolder holder = new VolumeHolder(2);
        // Without a VolumeControl there is nothing to hand the level to.
        holder.setVolume(30);
        // setLevel stores the level where the assertion reads it.
        holder.volumeControl = new VolumeControl() {
            public int setLevel(int l) {
                level[0] = l;
                return l;
            }

            public int getLevel() {
                return level[0];
            }

            public void setMute(boolean mute) {
            }

            public boolean isMuted() {
                return false;
            }
        };
        holder.setVolume(70);
        assertEquals(70, level[0]);
    }
}
