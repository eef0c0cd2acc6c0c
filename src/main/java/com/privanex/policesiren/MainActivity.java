/*
 * Runs the app on an AndEngine engine over a fixed 480x800 portrait camera. onCreate reads the
 * saved flags, finds a torch-capable camera and starts the consent information request; the splash
 * timer then loads the rest. Every scene switch sets currentSceneName together with
 * mEngine.setScene, because onBackPressed and refreshBannerAd decide by that name. Banners come
 * from AdMob, Unity Ads or the house BannerAdManager, chosen per scene through bannerScenes. Entry
 * into a mode can be routed through an interstitial by tryStartInGame. Flags are read before the
 * engine starts and written on every pause.
 */
package com.privanex.policesiren;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * The game activity: a 480x800 portrait camera, the shared resources, the scenes, the consent
 * and ad start-up, the settings and the links.
 */
public class MainActivity extends SimpleBaseGameActivity {

	/**
	 * All scene coordinates use these units; the ratio policy scales them to the screen while
	 * keeping 480:800.
	 */
	static final int CAMERA_WIDTH = 480;
	static final int CAMERA_HEIGHT = 800;
	/**
	 * Seconds before the one-shot splash timer fires.
	 */
	static final float SPLASH_SECONDS = 1.0f;

	static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	static final String REWARDED_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	static final String UNITY_GAME_ID = "0000000";
	static final String DEVELOPER_NAME = "Privanex";
	static final String FEEDBACK_EMAIL = "feedback@example.com";
	// store pages of the nine "similar apps" icons, in the order of the strip
	static final String[] SIMILAR_APPS = {"com.example.vibration", "com.example.airhorn", "com.example.whistle",
			"com.example.stungun", "com.example.russianroulette", "com.example.magicwand", "com.example.chainsaw",
			"com.example.pistol", "com.example.soapbubbles"};

	public Engine mEngine;
	public MainActivity activity = this;
	public Context context;
	public SharedPreferences preferences;

	// Resources

	public VertexBufferObjectManager vertexBufferManager;
	public Font font;
	public EaseCubicOut easeOut;
	public Color alertRed, alertBlue, shadowColor, textColor;
	public Sound clickSound, keySound, unlockSound;

	public TextureRegion rectangleRegion, vibrationRegion, flashToggleRegion, powerRegion, slideRegion;
	public TextureRegion videoAdRegion, homeRegion, arrowRegion, fingerRegion, backgroundRegion;
	public TextureRegion facebookRegion, instagramRegion, feedbackRegion, creditsRegion, aboutRegion, infoRegion;
	public TextureRegion airhornRegion, whistleRegion, stunGunRegion, russianRouletteRegion, magicWandRegion,
			chainsawRegion, pistolRegion, soapBubblesRegion;
	public TiledTextureRegion lockTiles, modeTiles, lampTiles;

	public float titleY = 150.0f;

	// Scenes

	public MenuScene startScene;
	public MainMenuScene optionsScene;
	public LoadingScene inGameLoadingScene;
	public AdLoadingScene promoScene;
	PauseScene pauseScene;
	public int sceneCount = 6;
	/**
	 * The array is sized once, from sceneCount's initial value, so changing sceneCount later does
	 * not resize it.
	 */
	public SirenScene5[] scenes = new SirenScene5[sceneCount];
	public int currentSceneIndex;
	/**
	 * "splashScene" matches no branch of onBackPressed, so Back does nothing during the splash.
	 */
	public String currentSceneName = "splashScene";
	/**
	 * restoreScene opens a siren scene only for "gameScene"; any other value, including this
	 * default, opens mode selection.
	 */
	public String pendingSceneName = "optionsScene";
	/**
	 * refreshBannerAd hides every banner for a scene whose name is not in this set.
	 */
	public Set<String> bannerScenes = new HashSet<String>();
	public int blockLevelCount = 1;
	public int blockLevelUnlocked;
	public float countdown;

	// Torch and vibration

	public boolean flashSupported;
	/**
	 * Defaults for a first launch; loadPreferences replaces them with saved values.
	 */
	public boolean flashEnabled = true;
	public Vibrator vibrator;
	public boolean vibrationEnabled = true;
	CameraManager cameraManager;
	/**
	 * Stays null when no camera reports a flash unit, and setTorch then does nothing.
	 */
	String torchCameraId;

	// Saved flags

	public boolean firstLaunch = true;
	public boolean splashDone;
	public boolean feedbackShown;
	public boolean fingerClicked;

	// Consent

	public int consentMode;
	public V0.g consentInfo;
	public V0.d_2 consentForm;
	public boolean consentFormRequired, consentFormNotRequired, consentFailed;
	boolean formRequested;

	// Ads

	public ads.BannerView adMobBanner;
	public ads.BannerAdManager homeBanner;
	public n0.a_2 adMobInterstitial;
	public u0.b_2 rewardedAd;
	public FrameLayout adContainer;
	public View banner, overlayView;
	public boolean adMobBannerLoaded, bannerPending, rewardedPending, videoPending, unityReady, unityInitStarted;
	public boolean videoLoaded, interstitialReady, interstitialLoaded, rewardLoaded;
	public int launchCount;
	public long lastInGameStartMs, lastInGameTimeMs;
	public long adCooldownMs = 60000L;
	boolean adThreadsStarted, mobileAdsStarted, unityBannerLoaded, adOnExit;

	// Remote config and analytics

	public com.google.firebase.remoteconfig.a_2 remoteConfig;
	public FirebaseAnalytics analytics;
	public String ageRating = "G";
	/**
	 * The minimum gap, 60,000 ms (one minute), between interstitial-routed mode starts in
	 * tryStartInGame.
	 */
	public long inGameCooldownMs = 60000L;
	public int moreButtonMode;
	public int homeInterstitialButtonMode;
	public int homeInterstitialOfflineMode;
	/**
	 * 1 lets the house banner fall back to offline banners; 0 turns that off.
	 */
	public int homeBannerOfflineMode = 1;
	public int directButtonMode;
	/**
	 * While empty, openMoreGames always opens the developer search.
	 */
	public String moreButtonOtherValue = "";
	public boolean alertEnabled = true;
	public int minReviewRating = 4;
	public boolean alertAllowed = true;

	// Review prompt

	public int alertCount = 2;
	public int clickCount;
	public boolean alertReady, alertDisabled;
	/**
	 * 0 while the window has focus, 1 while a dialog holds it.
	 */
	public int activeDialogs;

	// Life cycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		// loadPreferences reads through this field, so it must be set first.
		preferences = getSharedPreferences("prefs", MODE_PRIVATE);
		loadPreferences();
		// A re-created activity skips the launch-time review prompt and goes through the start-up wait.
		splashDone = savedInstanceState != null;
		// Runs before super.onCreate, so flashSupported is known before the engine and scenes are
		// created.
		findTorch();
		super.onCreate(savedInstanceState);
		consentInfo = tasks.TaskRunner.getInstance(this).getConsentInformation();
		consentInfo.requestConsentInfoUpdate(this, new request.RequestParams(), new BannerAdManager(this), new TextureSourceOpener(this, 0));
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// RatioResolutionPolicy letterboxes the surface instead of stretching it.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// loadSound in onCreateResources needs the sound manager that these options enable.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public Engine onCreateEngine(EngineOptions engineOptions) {
		// Kept so that scene switches and update handlers can reach the engine.
		mEngine = new Engine(engineOptions);
		return mEngine;
	}

	@Override
	protected void onSetContentView() {
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);
		adContainer = new FrameLayout(this);
		FrameLayout layout = new FrameLayout(this);
		// The ad container is added after the render surface, so the banner views inside it draw
		// over the game.
		layout.addView(mRenderSurfaceView, createSurfaceViewLayoutParams());
		layout.addView(adContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		setContentView(layout);
	}

	@Override
	protected void onCreateResources() {
		// A 512x512 bilinear atlas for a size-32, anti-aliased white font.
		font = FontFactory.createFromAsset(getFontManager(), new BitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR),
				getAssets(), "font/DejaVuSans-Bold.ttf", 32, true, android.graphics.Color.WHITE);
		font.load();
		clickSound = loadSound("mfx/click.ogg");
		keySound = loadSound("mfx/key.ogg");
		unlockSound = loadSound("mfx/unlock.ogg");
		easeOut = EaseCubicOut.getInstance();
		// Each pair is one colour component from 0 to 1: "ff" gives 255 / 255 = 1.0 and "0c" gives
		// 12 / 255 ≈ 0.047.
		alertRed = new Color(parseHexComponent("ff"), parseHexComponent("0c"), parseHexComponent("23"));
		alertBlue = new Color(parseHexComponent("00"), parseHexComponent("60"), parseHexComponent("ff"));
		shadowColor = new Color(0, 0, 0);
		textColor = new Color(1, 1, 1);
	}

	@Override
	protected Scene onCreateScene() {
		// The splash shows the logo; its timer then loads everything else (SplashTimerCallback).
		Scene scene = new Scene();
		scene.setBackground(new Background(0, 0, 0));
		// A 240x120 logo centred on the camera at (480 / 2 - 120, 800 / 2 - 60) = (120, 340).
		scene.attachChild(new Sprite(CAMERA_WIDTH / 2 - 120, CAMERA_HEIGHT / 2 - 60, 240, 120, loadRegion(new AdsInitListener2(this, 0)), getVertexBufferObjectManager()));
		// A TimerHandler built without auto-reset fires only once.
		mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new SplashTimerCallback(this)));
		return scene;
	}

	@Override
	protected void onPause() {
		// Stops the siren before saving, so a backgrounded app does not keep it running.
		stopRunningSiren();
		savePreferences();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		stopRunningSiren();
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// A dialog over the game takes the window focus.
		activeDialogs = hasFocus ? 0 : 1;
	}

	@Override
	public void onBackPressed() {
		// Back walks this chain: start leaves the app or shows the promo, options returns to
		// start, a game pauses, pause resumes and the promo leaves. Any other name, such as the
		// loading scene, ignores Back.
		if (currentSceneName.equals("startScene")) {
			if (adOnExit) {
				// Banners are hidden first so that they do not cover the promo.
				hideOverlay();
				promoScene.animateProgress();
				mEngine.setScene(promoScene);
				currentSceneName = "promoScene";
			} else {
				finish();
			}
		} else if (currentSceneName.equals("optionsScene")) {
			mEngine.setScene(startScene);
			currentSceneName = "startScene";
			// The banner is recomputed for the new scene name.
			refreshBannerAd();
		} else if (currentSceneName.equals("gameScene")) {
			// The siren stops before the pause scene replaces it.
			scenes[currentSceneIndex].stopSiren();
			mEngine.setScene(pauseScene);
			currentSceneName = "pauseScene";
			refreshBannerAd();
		} else if (currentSceneName.equals("pauseScene")) {
			restoreScene();
		} else if (currentSceneName.equals("promoScene")) {
			finish();
		}
	}

	void stopRunningSiren() {
		// Checks mEngine for null and checks the scene type, so it is harmless before the engine
		// exists or when no siren scene is showing.
		if (mEngine != null && mEngine.getScene() instanceof SirenScene5) {
			((SirenScene5) mEngine.getScene()).stopSiren();
		}
	}

	// Textures, sounds, colours

	public void loadTextures() {
		rectangleRegion = loadRegion(new RectangleStreamOpener(this));
		vibrationRegion = loadRegion(new VibrationAirhornImageOpener(this, 0));
		flashToggleRegion = loadRegion(new ShareImageOpener(this));
		powerRegion = loadRegion(new AssetStreamOpener(this, 0));
		slideRegion = loadRegion(new ResourceStreamOpener(this, 0));
		// Tiled textures are split into columns and then rows; modeTiles uses 3 by 2, which gives
		// six tiles.
		lockTiles = loadTiles(new SplashTimerCallback(this), 2, 1);
		modeTiles = loadTiles(new SirenImageOpener(this), 3, 2);
		lampTiles = loadTiles(new LampStreamOpener(this), 2, 1);
		videoAdRegion = loadRegion(new TextureSourceOpener(this, 0));
		homeRegion = loadRegion(new HomeInfoImageOpener(this, 0));
		arrowRegion = loadRegion(new ArrowImageOpener(this));
		fingerRegion = loadRegion(new BannerAdManager(this));
		backgroundRegion = loadRegion(new AssetImageOpener(this, 0));
		facebookRegion = loadRegion(new IconStreamOpener(this, 1));
		instagramRegion = loadRegion(new ResourceStreamOpener(this, 1));
		feedbackRegion = loadRegion(new ChoiceImageOpener(this, 1));
		creditsRegion = loadRegion(new CreditsImageOpener(this));
		aboutRegion = loadRegion(new AdsInitListener2(this, 0));
		infoRegion = loadRegion(new HomeInfoImageOpener(this, 1));
		airhornRegion = loadRegion(new VibrationAirhornImageOpener(this, 1));
		whistleRegion = loadRegion(new ChoiceImageOpener(this, 0));
		stunGunRegion = loadRegion(new TextureStreamOpener(this, 0));
		russianRouletteRegion = loadRegion(new TextureStreamOpener2(this, 0));
		magicWandRegion = loadRegion(new WeaponImageOpener(this, 0));
		chainsawRegion = loadRegion(new WeaponImageOpener(this, 2));
		pistolRegion = loadRegion(new IconStreamOpener(this, 0));
		soapBubblesRegion = loadRegion(new BannerAssetListener(this, 0));
	}

	/**
	 * Logs an IOException and returns null, so a caller receives a null region for an unreadable
	 * image.
	 */
	TextureRegion loadRegion(IInputStreamOpener opener) {
		try {
			BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
			texture.load();
			return TextureRegionFactory.extractFromTexture(texture);
		} catch (IOException e) {
			Debug.e(e);
			return null;
		}
	}

	TiledTextureRegion loadTiles(IInputStreamOpener opener, int columns, int rows) {
		try {
			BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
			texture.load();
			return TextureRegionFactory.extractTiledFromTexture(texture, columns, rows);
		} catch (IOException e) {
			Debug.e(e);
			return null;
		}
	}

	Sound loadSound(String path) {
		try {
			return SoundFactory.createSoundFromAsset(getSoundManager(), this, path);
		} catch (IOException e) {
			Debug.e(e);
			return null;
		}
	}

	/**
	 * Parses base 16 and scales to 0..1; input that is not hex throws NumberFormatException.
	 */
	public static float parseHexComponent(String hex) {
		return Integer.parseInt(hex, 16) / 255.0f;
	}

	// Scenes and scene switching

	public void createScenes() {
		startScene = new MenuScene(this);
		optionsScene = new MainMenuScene(this);
		inGameLoadingScene = new LoadingScene(this);
		promoScene = new AdLoadingScene(this);
		// The overlay receives these modes only here, so a later change to the fields does not
		// reach it.
		promoScene.adView.setInterstitialButtonMode(homeInterstitialButtonMode);
		promoScene.adView.setInterstitialOfflineMode(homeInterstitialOfflineMode);
		pauseScene = new PauseScene(this);
		// With a stored decision the ads start as soon as their scenes exist.
		if (consentMode != 0) {
			startAdThreads();
		}
	}

	/** Goes to pendingSceneName, through the loading scene and an interstitial when one is due. */
	public void tryStartInGame() {
		long now = System.currentTimeMillis();
		// Counts every attempt, and an interstitial needs a count of at least 2, so the first mode
		// start never shows one.
		launchCount++;
		boolean adReady = interstitialReady || videoLoaded || promoScene.isAdReady();
		// Example: with an ad ready, a count of 3, lastInGameStartMs 100,000 and now 130,000, the
		// gap is 30,000 < 60,000, so the mode opens directly. While lastInGameStartMs is 0, the
		// gap always passes.
		if (adReady && launchCount >= 2 && now - lastInGameStartMs >= inGameCooldownMs) {
			inGameLoadingScene.animateProgress();
			mEngine.setScene(inGameLoadingScene);
			// This name matches no branch of onBackPressed, so Back is ignored while loading.
			currentSceneName = "loadingInGameScene";
			// The thread receives the start time of this attempt.
			new DelayedSceneThread(this, now).start();
		} else {
			restoreScene();
		}
	}

	public void restoreScene() {
		if (pendingSceneName.equals("gameScene")) {
			// Opens the siren scene at currentSceneIndex, so that index must be set before
			// pendingSceneName becomes "gameScene".
			mEngine.setScene(scenes[currentSceneIndex]);
			currentSceneName = "gameScene";
			// the review prompt may come once a mode has been played
			alertReady = true;
		} else {
			showOptionsScene();
		}
		// Runs after currentSceneName has changed, because the banner choice reads it.
		refreshBannerAd();
	}

	public void returnToOptions() {
		// Captured before switching; the scene is stopped and unloaded only after it is no longer
		// displayed.
		SirenScene5 left = scenes[currentSceneIndex];
		showOptionsScene();
		refreshBannerAd();
		left.stopSiren();
		left.unloadResources();
	}

	// Shows mode selection: the page container slides up and the swipe hint shows until dismissed.
	void showOptionsScene() {
		MainMenuScene scene = optionsScene;
		// Unregistering before the reset keeps the same modifier from being registered twice; the
		// container keeps its current x.
		scene.container.unregisterEntityModifier(scene.moveModifier);
		scene.moveModifier.reset(scene.slideSpeed, scene.container.getX(), scene.container.getX(), scene.slideDelta, 0);
		scene.container.registerEntityModifier(scene.moveModifier);
		// The swipe hint shows until dismissHomeHint has been called once; fingerClicked is saved
		// with the other flags.
		scene.swipeHint.setVisible(!fingerClicked);
		mEngine.setScene(scene);
		currentSceneName = "optionsScene";
	}

	public static void dismissHomeHint(MainActivity activity) {
		activity.fingerClicked = true;
	}

	// Torch

	void findTorch() {
		cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
		try {
			for (String id : cameraManager.getCameraIdList()) {
				// Boolean.TRUE.equals also treats a missing characteristic as no flash; the first
				// camera with a flash wins.
				if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
					torchCameraId = id;
					flashSupported = true;
					return;
				}
			}
		} catch (Exception e) {
			// On failure the torch stays unknown: torchCameraId stays null and flashSupported
			// stays false.
			Debug.e(e);
		}
	}

	public void turnFlashOn() {
		setTorch(true);
	}

	public void turnFlashOff() {
		setTorch(false);
	}

	void setTorch(boolean on) {
		if (torchCameraId != null) {
			try {
				// setTorchMode can throw, for example when the camera is busy; the error is logged
				// and the torch is left unchanged.
				cameraManager.setTorchMode(torchCameraId, on);
			} catch (Exception e) {
				Debug.e(e);
			}
		}
	}

	// Preferences

	public void loadPreferences() {
		// Each read uses the current field value as its default, so the field initialisers are the
		// first-launch values.
		consentMode = preferences.getInt("consentMode", consentMode);
		feedbackShown = preferences.getBoolean("feedbackShown", feedbackShown);
		blockLevelUnlocked = preferences.getInt("blockLevelUnlocked", blockLevelUnlocked);
		flashEnabled = preferences.getBoolean("flashEnabled", flashEnabled);
		vibrationEnabled = preferences.getBoolean("vibrationEnabled", vibrationEnabled);
		fingerClicked = preferences.getBoolean("fingerClicked", fingerClicked);
		firstLaunch = preferences.getBoolean("firstLaunch", firstLaunch);
		alertCount = preferences.getInt("alertCount", alertCount);
	}

	public void savePreferences() {
		// Writes the same eight keys that loadPreferences reads; apply() writes to disk in the
		// background.
		preferences.edit()
				.putInt("consentMode", consentMode)
				.putBoolean("feedbackShown", feedbackShown)
				.putInt("blockLevelUnlocked", blockLevelUnlocked)
				.putBoolean("flashEnabled", flashEnabled)
				.putBoolean("vibrationEnabled", vibrationEnabled)
				.putBoolean("fingerClicked", fingerClicked)
				.putBoolean("firstLaunch", firstLaunch)
				.putInt("alertCount", alertCount)
				.apply();
	}

	// Consent

	public void saveConsentResult(String result) {
		// Kept under its own key, apart from the flags that savePreferences writes.
		preferences.edit().putString("consentResult", result).apply();
	}

	/** Analytics and ads threads (once), then the start scene. */
	public void startBackgroundTasks() {
		// startAdThreads is guarded, so a second call starts only another scene loader.
		startAdThreads();
		new SceneLoaderThread(this).start();
	}

	void startAdThreads() {
		if (!adThreadsStarted) {
			// The flag is set before the threads start, so each ad thread starts once per
			// activity.
			adThreadsStarted = true;
			new DelayedUiThread(this).start();
			new DelayedUiThread2(this).start();
		}
	}

	// Consent form required: the start-up wait shows it.
	public static void onConsentFormRequired(MainActivity activity) {
		activity.consentFormRequired = true;
	}

	// Consent form not required: the start-up goes on.
	public static void onConsentFormNotRequired(MainActivity activity) {
		activity.consentFormNotRequired = true;
	}

	// Consent info request failed.
	public void onConsentInfoFailed() {
		consentFailed = true;
	}

	public static void requestConsentForm(MainActivity activity) {
		activity.formRequested = true;
		// If the form is not loaded yet, formRequested stays set so that a later showConsentForm
		// call can show it.
		if (activity.consentForm != null) {
			showConsentForm(activity);
		}
	}

	public static void showConsentForm(MainActivity activity) {
		if (activity.formRequested && activity.consentForm != null) {
			// The flag is cleared first, so one request shows the form once.
			activity.formRequested = false;
			// Banners are hidden so that they do not cover the form.
			activity.hideOverlay();
			activity.consentForm.show(activity, new AcceptListener(activity));
		}
	}

	// The consent form failed to load: the start-up goes on without it.
	public static void onConsentFormLoadFailed(MainActivity activity) {
		activity.consentFormRequired = false;
		activity.consentFailed = true;
		if (activity.formRequested) {
			activity.formRequested = false;
			// consentMode 0 means that no decision is stored yet, so the policy dialog asks; a
			// stored decision starts the background tasks directly.
			if (activity.consentMode == 0) {
				new PolicyDialog(activity).show();
			} else {
				activity.startBackgroundTasks();
			}
		}
	}

	// Ads

	public void initializeAds() {
		// The first call starts initialisation; later calls only load the banner request.
		if (!mobileAdsStarted) {
			mobileAdsStarted = true;
			MobileAds.initialize(this, new AdsInitListener(this));
		} else {
			// the banner view (AdSetupTask) may come after the initialisation
			loadBannerRequest();
		}
	}

	public void initializeUnityAds() {
		if (!unityInitStarted) {
			unityInitStarted = true;
			UnityAds.initialize(this, UNITY_GAME_ID, false, new AdsInitListener2(this, 0));
		}
	}

	public void loadInterstitialAd() {
		n0.a_2.load(this, INTERSTITIAL_UNIT_ID, new AdRequest.Builder().build(), new AdStateListener(this));
	}

	public void loadBannerRequest() {
		// The banner is requested only once per view: overlayView is set to it before loadAd.
		if (adMobBanner != null && overlayView != adMobBanner) {
			overlayView = adMobBanner;
			adMobBanner.loadAd(new AdRequest.Builder().build());
		}
	}

	public void loadRewardedAd() {
		u0.b_2.load(this, REWARDED_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadListener(this));
	}

	public void loadRewardedVideo() {
		// Cleared before the load, so hasRewardedAd stays false until the listener reports a new
		// video.
		rewardLoaded = false;
		UnityAds.load("rewardedVideo", new UnityRewardedLoadListener(this));
	}

	public boolean hasRewardedAd() {
		return rewardedAd != null || rewardLoaded;
	}

	public void onInterstitialLoaded() {
		interstitialLoaded = true;
	}

	/** The Unity banner, once Unity Ads is ready. */
	public void showBannerAd() {
		// Until Unity Ads is ready, the request is remembered in bannerPending and initialisation
		// is started; unityInitStarted keeps that initialisation to one.
		if (!unityReady) {
			bannerPending = true;
			initializeUnityAds();
			return;
		}
		bannerPending = false;
		// The view is created once, kept invisible until it is shown, and placed 320x50 at the top
		// centre of the ad container.
		if (banner == null) {
			com.unity3d.services.banners.BannerView unityBanner = new com.unity3d.services.banners.BannerView(this, "banner", new UnityBannerSize(320, 50));
			unityBanner.setListener(new BannerAssetListener(this, 0));
			unityBanner.setVisibility(View.INVISIBLE);
			adContainer.addView(unityBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
			banner = unityBanner;
			unityBanner.load();
		}
	}

	public static void showBannerAd(MainActivity activity) {
		activity.showBannerAd();
	}

	public void onBannerReady() {
		unityBannerLoaded = true;
	}

	public static void updateBannerLayout(MainActivity activity) {
		// The banner view is shown only for scenes that allow banners; the second task is posted
		// in every case.
		if (activity.bannerScenes.contains(activity.currentSceneName)) {
			activity.runOnUiThread(new ShowWidgetTask(activity));
		}
		activity.runOnUiThread(new AdShowRunnable(activity, 1));
	}

	// The AdMob banner failed and there is no house banner yet.
	public static void showAdFallback(MainActivity activity) {
		// Replaces any earlier house banner and passes on the current offline mode before the
		// banner shows.
		activity.homeBanner = new ads.BannerAdManager(activity, CAMERA_WIDTH, activity.getVertexBufferObjectManager(), new WeaponImageOpener(activity, 1));
		activity.homeBanner.setBannerOfflineMode(activity.homeBannerOfflineMode);
		activity.refreshBannerAd();
	}

	public static void showAdOnExit(MainActivity activity) {
		activity.adOnExit = true;
	}

	/** AdMob, Unity or house banner where the scene allows one (bannerScenes), none elsewhere. */
	public void refreshBannerAd() {
		if (!bannerScenes.contains(currentSceneName)) {
			hideOverlay();
			return;
		}
		// A loaded AdMob banner takes priority and the house banner is hidden. Otherwise a loaded
		// Unity banner and the house banner are both asked to show.
		if (adMobBannerLoaded && adMobBanner != null) {
			runOnUiThread(new UiRunnable(this, 0));
			if (homeBanner != null) {
				homeBanner.hide();
			}
		} else {
			if (unityBannerLoaded) {
				runOnUiThread(new ShowWidgetTask(this));
			}
			if (homeBanner != null) {
				homeBanner.show();
			}
		}
	}

	public void hideOverlay() {
		// Native view work is posted to the UI thread, while the house banner lives on the camera
		// HUD and is hidden directly.
		runOnUiThread(new MainActivityTask(this, 1));
		if (homeBanner != null) {
			homeBanner.hide();
		}
	}

	/** Shows the interstitial DelayedSceneThread waits for: AdMob, Unity "video" or the house ad. */
	public void showPendingAd() {
		// Priority: AdMob interstitial first, then the Unity video, then the house promo; if none
		// is ready, nothing happens.
		if (interstitialReady) {
			runOnUiThread(new DispatchRunnable(this, 0));
		} else if (videoLoaded) {
			runOnUiThread(new AdShowRunnable(this, 0));
		} else if (promoScene.isAdReady()) {
			promoScene.animateProgress();
			mEngine.setScene(promoScene);
		}
	}

	public void logAnalyticsEvent(String name, String value) {
		if (analytics != null) {
			Bundle params = new Bundle();
			params.putString("value", value);
			// Only spaces are replaced: "Home ad banner clicked" is logged as
			// "Home_ad_banner_clicked".
			analytics.logEvent(name.replace(' ', '_'), params);
		}
	}

	// Review prompt

	public boolean canShowAlert() {
		// Both the remote flag and a connected network are required.
		return alertAllowed && isNetworkAvailable();
	}

	public boolean isNetworkAvailable() {
		NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// A missing active network counts as offline.
		return info != null && info.isConnected();
	}

	// One review prompt per session.
	public void disableAlert() {
		alertDisabled = true;
	}

	// Links

	void openLink(String uri, String fallbackUri) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		} catch (ActivityNotFoundException e) {
			// An ActivityNotFoundException from this fallback is not caught.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri)));
		}
	}

	int openSimilarApp(int index) {
		ads.BannerAdManager.openStore(this, SIMILAR_APPS[index]);
		// Returns the remote button mode to the caller.
		return directButtonMode;
	}

	public static void openFeedback(MainActivity activity) {
		// SENDTO with a mailto: URI offers only e-mail apps; with none installed, the app's own
		// store page opens instead.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_EMAIL));
		intent.putExtra(Intent.EXTRA_SUBJECT, "Police Siren feedback");
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ads.BannerAdManager.openStore(activity, activity.getPackageName());
		}
	}

	// "Yes" on the native review prompt: rate the app.
	public static void rateApp(MainActivity activity) {
		ads.BannerAdManager.openStore(activity, activity.getPackageName());
	}

	public static int onAppIcon1Clicked(MainActivity activity) {
		return activity.openSimilarApp(0);
	}

	public static int onAppIcon2Clicked(MainActivity activity) {
		return activity.openSimilarApp(1);
	}

	public static int onAppIcon3Clicked(MainActivity activity) {
		return activity.openSimilarApp(2);
	}

	public static int onAppIcon4Clicked(MainActivity activity) {
		return activity.openSimilarApp(3);
	}

	public int onAppIcon5Clicked() {
		return openSimilarApp(4);
	}

	public int onAppIcon6Clicked() {
		return openSimilarApp(5);
	}

	public int onAppIcon7Clicked() {
		return openSimilarApp(6);
	}

	public int onAppIcon8Clicked() {
		return openSimilarApp(7);
	}

	public int onAppIcon9Clicked() {
		return openSimilarApp(8);
	}

	/** MORE GAMES: mode 0 the developer's apps, otherwise the page in moreButtonOtherValue. */
	public int openMoreGames() {
		String developerPage = "https://play.google.com/store/search?q=pub:" + DEVELOPER_NAME;
		// Mode 0, or an empty remote value, opens the developer search in the store app with the
		// web search as fallback. Otherwise the remote value is tried first, with the same web
		// page as fallback.
		if (moreButtonMode == 0 || moreButtonOtherValue.length() == 0) {
			openLink("market://search?q=pub:" + DEVELOPER_NAME, developerPage);
		} else {
			openLink(moreButtonOtherValue, developerPage);
		}
		return moreButtonMode;
	}
}
