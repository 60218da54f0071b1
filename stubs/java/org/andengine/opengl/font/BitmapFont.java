// Stand-in of the AndEngine BitmapFont: reads an AngelCode .fnt text file (and checks its page images) from the assets.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.util.SparseIntArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

public class BitmapFont implements IFont {
	private static final Pattern KEY_VALUE = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");

	private final ArrayList<ITexture> mPages = new ArrayList<ITexture>();
	private final SparseIntArray mAdvances = new SparseIntArray();
	private float mLineHeight;

	public BitmapFont(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) {
		final String directory = pAssetPath.contains("/") ? pAssetPath.substring(0, pAssetPath.lastIndexOf('/') + 1) : "";
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				final HashMap<String, String> values = parseLine(line);
				if (line.startsWith("common ")) {
					this.mLineHeight = Integer.parseInt(values.get("lineHeight"));
				} else if (line.startsWith("page ")) {
					final String file = directory + values.get("file");
					final int[] size = BitmapTextureAtlasTextureRegionFactory.decodeSize(pAssetManager, file);
					// Only the page image's size is read. AndEngine's BitmapFont loads each page
					// bitmap into its texture, but these atlases hold no pixels.
					this.mPages.add(new BitmapTextureAtlas(pTextureManager, size[0], size[1], TextureOptions.BILINEAR));
				} else if (line.startsWith("char ")) {
					this.mAdvances.put(Integer.parseInt(values.get("id")), Integer.parseInt(values.get("xadvance")));
				}
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading BitmapFont: " + pAssetPath, e);
		}
	}

	/** key=value pairs of one line; quoted values lose their quotes. */
	private static HashMap<String, String> parseLine(final String pLine) {
		final HashMap<String, String> values = new HashMap<String, String>();
		final Matcher matcher = KEY_VALUE.matcher(pLine);
		while (matcher.find()) {
			values.put(matcher.group(1), matcher.group(2).replace("\"", ""));
		}
		return values;
	}

	@Override
	public float getLineHeight() {
		return this.mLineHeight;
	}

	/** Sum of the letters' advances; a letter the font lacks is an error, as in AndEngine. */
	@Override
	public float measureText(final String pLine) {
		float width = 0;
		for (int i = 0; i < pLine.length(); i++) {
			final int advance = this.mAdvances.get(pLine.charAt(i), -1);
			if (advance < 0) {
				throw new IllegalArgumentException("Letter '" + pLine.charAt(i) + "' not found.");
			}
			width += advance;
		}
		return width;
	}

	@Override
	public void load() {
		for (final ITexture page : this.mPages) {
			page.load();
		}
	}

	@Override
	public void unload() {
		this.unloadTextures();
	}

	public void unloadTextures() {
		for (final ITexture page : this.mPages) {
			page.unload();
		}
	}
}
