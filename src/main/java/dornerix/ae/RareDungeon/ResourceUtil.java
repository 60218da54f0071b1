/*
 * Loads images from assets into textures and caches them by path. Each image gets its own atlas
 * sized up to powers of two, and the atlas is recorded so resetAllTexture can unload it later. One
 * shared instance serves the current activity and is replaced when a different activity asks for
 * it. Sprites are always new objects, but they share the cached regions.
 */
package dornerix.ae.RareDungeon;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * 画像リソース管理（assets内のパスで読込み、パスごとにキャッシュ）
 */
public class ResourceUtil {
	private static ResourceUtil self;
	private BaseGameActivity gameActivity;
	//読込み済みテクスチャ
	private ArrayList<BitmapTextureAtlas> textureList = new ArrayList<BitmapTextureAtlas>();
	private HashMap<String, TextureRegion> textureRegionPool = new HashMap<String, TextureRegion>();
	private HashMap<String, TiledTextureRegion> tiledTextureRegionPool = new HashMap<String, TiledTextureRegion>();

	private ResourceUtil(BaseGameActivity gameActivity) {
		this.gameActivity = gameActivity;
	}

	public static ResourceUtil getInstance(BaseGameActivity gameActivity) {
		//アクティビティが変わったら作り直す
		if (self == null || self.gameActivity != gameActivity) {
			self = new ResourceUtil(gameActivity);
		}
		return self;
	}

	public Sprite getSprite(String path) {
		return new Sprite(0, 0, getTextureRegion(path), gameActivity.getVertexBufferObjectManager());
	}

	public ButtonSprite getButtonSprite(String normal, String pressed) {
		return new ButtonSprite(0, 0, getTextureRegion(normal), getTextureRegion(pressed), gameActivity.getVertexBufferObjectManager());
	}

	public AnimatedSprite getAnimatedSprite(String path, int columns, int rows) {
		// The key includes columns and rows, so one image cut into different grids gets a separate
		// region and atlas.
		String key = path + "_" + columns + "_" + rows;
		TiledTextureRegion region = tiledTextureRegionPool.get(key);
		if (region == null) {
			BitmapTextureAtlas bta = createTextureAtlas(path);
			region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta, gameActivity, path, 0, 0, columns, rows);
			bta.load();
			tiledTextureRegionPool.put(key, region);
		}
		return new AnimatedSprite(0, 0, region, gameActivity.getVertexBufferObjectManager());
	}

	public Typeface getTypeface() {
		return Typeface.DEFAULT;
	}

	//全テクスチャの解放
	public void resetAllTexture() {
		// Every atlas is unloaded and all caches are emptied, so the next request for any path
		// loads it again.
		for (BitmapTextureAtlas bta : textureList) {
			bta.unload();
		}
		textureList.clear();
		textureRegionPool.clear();
		tiledTextureRegionPool.clear();
	}

	private TextureRegion getTextureRegion(String path) {
		TextureRegion region = textureRegionPool.get(path);
		if (region == null) {
			BitmapTextureAtlas bta = createTextureAtlas(path);
			// The whole image is placed at 0,0 on its own atlas, which is why the atlas only needs
			// to match the image size.
			region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bta, gameActivity, path, 0, 0);
			bta.load();
			textureRegionPool.put(path, region);
		}
		return region;
	}

	//画像サイズを読み、2の累乗サイズのアトラスを作る
	private BitmapTextureAtlas createTextureAtlas(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the width and height are decoded, not the pixels.
		options.inJustDecodeBounds = true;
		try {
			InputStream in = gameActivity.getAssets().open(path);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("画像が読めません: " + path, e);
		}
		BitmapTextureAtlas bta = new BitmapTextureAtlas(gameActivity.getTextureManager(),
				powerOfTwo(options.outWidth), powerOfTwo(options.outHeight), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureList.add(bta);
		return bta;
	}

	private int powerOfTwo(int size) {
		// Rounds up to a power of two: 100 gives highestOneBit(99) = 64, shifted to 128. 128 gives
		// highestOneBit(127) = 64, so 128 again. 0 or 1 gives 2.
		return Integer.highestOneBit(Math.max(1, size - 1)) << 1;
	}
}
