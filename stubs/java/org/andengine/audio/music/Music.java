// Stand-in of the AndEngine Music: keeps playing state, looping and volume; no audio output.
package org.andengine.audio.music;

public class Music {
	private final String mAssetPath;
	private float mVolume = 1;
	private boolean mLooping;
	private boolean mPlaying;
	private boolean mReleased;

	Music(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public float getVolume() { return this.mVolume; }
	public void setVolume(final float pVolume) { this.assertNotReleased(); this.mVolume = pVolume; }
	public boolean isLooping() { return this.mLooping; }
	public void setLooping(final boolean pLooping) { this.assertNotReleased(); this.mLooping = pLooping; }
	public boolean isPlaying() { return this.mPlaying; }
	/**
	 * This only sets a flag and no sound is heard, unlike AndEngine, whose Music drives an Android
	 * MediaPlayer.
	 */
	public void play() { this.assertNotReleased(); this.mPlaying = true; }
	public void stop() { this.assertNotReleased(); this.mPlaying = false; }
	public boolean isReleased() { return this.mReleased; }
	public void release() { this.mReleased = true; this.mPlaying = false; }

	private void assertNotReleased() {
		if (this.mReleased) {
			throw new IllegalStateException("Music already released: " + this.mAssetPath);
		}
	}
}
