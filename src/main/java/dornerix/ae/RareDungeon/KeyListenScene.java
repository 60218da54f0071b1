/*
 * Base scene for every screen: it keeps the owning activity and calls prepareSoundAndMusic from
 * its constructor. That call runs before subclass field initializers, so subclass fields are not
 * yet set during it, and subclasses call init themselves.
 */
package dornerix.ae.RareDungeon;

import android.view.KeyEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;

/**
 * キーイベントを受け取るシーンの基底クラス
 */
public abstract class KeyListenScene extends Scene {
	//画面幅
	private final static int CAMERA_WIDTH = 540;
	private MultiSceneActivity baseActivity;

	public KeyListenScene(MultiSceneActivity baseActivity) {
		super();
		this.baseActivity = baseActivity;
		//サウンドの準備（init()はサブクラスで呼ぶ）
		prepareSoundAndMusic();
	}

	public MultiSceneActivity getBaseActivity() {
		return baseActivity;
	}

	//エンティティを画面の横中央に配置
	public void placeToCenterX(IEntity entity, float y) {
		// Centres on the 540-wide camera, for example a 200-wide entity gets x = 270 − 100 = 170.
		entity.setPosition(CAMERA_WIDTH / 2 - entity.getWidth() / 2, y);
	}

	//初期化
	public abstract void init();

	//サウンド・BGMの準備
	public abstract void prepareSoundAndMusic();

	//キーイベント処理
	public abstract boolean dispatchKeyEvent(KeyEvent e);
}
