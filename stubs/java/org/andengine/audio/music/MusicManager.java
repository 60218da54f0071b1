// Stand-in of the AndEngine MusicManager (nothing to manage without audio output).
package org.andengine.audio.music;

public class MusicManager {
}
