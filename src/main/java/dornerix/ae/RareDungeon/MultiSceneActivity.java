/*
 * Base activity for a game with several scenes. It keeps a list of scenes and hands out the
 * ResourceUtil tied to itself. It can open a URL in a browser and show or hide layout views on the
 * UI thread. Key events go to the current scene when that scene is a KeyListenScene.
 */
package dornerix.ae.RareDungeon;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

/**
 * 複数シーンを扱うアクティビティの基底クラス
 */
public abstract class MultiSceneActivity extends SimpleLayoutGameActivity {
	//シーン管理
	private ArrayList<KeyListenScene> sceneArray = new ArrayList<KeyListenScene>();

	public ResourceUtil getResourceUtil() {
		return ResourceUtil.getInstance(this);
	}

	public void appendScene(KeyListenScene scene) {
		sceneArray.add(scene);
	}

	//ブラウザでURLを開く
	public void browserStart(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	//ネイティブビュー（広告）の非表示・表示
	public void goneNativeViewFromId(final int id) {
		// View changes must run on the UI thread, so the lookup and the visibility change are
		// posted there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				findViewById(id).setVisibility(View.GONE);
			}
		});
	}

	public void visibleNativeViewFromId(final int id) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				findViewById(id).setVisibility(View.VISIBLE);
			}
		});
	}

	//キーイベントは現在のシーンに渡す
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		Scene scene = getEngine().getScene();
		if (scene instanceof KeyListenScene) {
			// The scene's return value decides whether the key counts as handled; other scenes
			// fall back to the default handling.
			return ((KeyListenScene) scene).dispatchKeyEvent(e);
		}
		return super.dispatchKeyEvent(e);
	}
}
