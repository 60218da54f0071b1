// Stand-in of the AndEngine Sound: keeps volume and the play count; no audio output.
package org.andengine.audio.sound;

public class Sound {
	private final String mAssetPath;
	private float mVolume = 1;
	private int mPlayCount;
	private boolean mReleased;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public float getVolume() { return this.mVolume; }
	public void setVolume(final float pVolume) { this.assertNotReleased(); this.mVolume = pVolume; }
	public int getPlayCount() { return this.mPlayCount; }
	public boolean isReleased() { return this.mReleased; }
	/**
	 * This only counts calls, unlike AndEngine, which plays the sample through Android's
	 * SoundPool.
	 */
	public void play() { this.assertNotReleased(); this.mPlayCount++; }
	public void release() { this.mReleased = true; }

	private void assertNotReleased() {
		if (this.mReleased) {
			throw new IllegalStateException("Sound already released: " + this.mAssetPath);
		}
	}
}
