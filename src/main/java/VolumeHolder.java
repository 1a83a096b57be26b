/*
 * Holds a fixed-size Player array and a volume level starting at 100; setVolume records and
 * applies a level only once volumeControl has been assigned, and otherwise does nothing.
 */
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

class VolumeHolder {

    private Player[] players;
    private int maxPlayers;
    private int volume;
    VolumeControl volumeControl;

    VolumeHolder(int maxPlayers) {
        this.maxPlayers = maxPlayers;
        this.players = new Player[this.maxPlayers];
		this.volume = 100;
    }
        
    public void setVolume(int level) {
    	if(volumeControl != null) {
    		volume = level;
    		volumeControl.setLevel( level );
    	}
    }
    
}
