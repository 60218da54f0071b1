/*
 * Entry activity. It sets up a fixed portrait 540×960 camera with sound and music, builds no
 * shared resources, and starts on InitialScene, registered through appendScene. The game surface
 * lives in the main layout's renderSurfaceView.
 */
package dornerix.ae.RareDungeon;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;

/**
 * 起動アクティビティ
 */
public class MainActivity extends MultiSceneActivity {
	//画面サイズ
	private final static int CAMERA_WIDTH = 540;
	private final static int CAMERA_HEIGHT = 960;

	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// RatioResolutionPolicy keeps the 540:960 aspect on any screen size.
		EngineOptions eo = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		//サウンドとBGMを使用
		eo.getAudioOptions().setNeedsSound(true);
		eo.getAudioOptions().setNeedsMusic(true);
		return eo;
	}

	@Override
	protected void onCreateResources() {
	}

	@Override
	protected Scene onCreateScene() {
		//最初のシーン
		InitialScene initialScene = new InitialScene(this);
		// The scene is recorded in the activity's scene list and also returned as the engine's
		// first scene.
		appendScene(initialScene);
		return initialScene;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.renderSurfaceView;
	}
}
