// Stand-in for the game's SoundManager: there is no sound device here, so sounds are not played.
package unnamed;

public class SoundManager {
	public void a(String name, float volume, float pitch) {
	}
}
