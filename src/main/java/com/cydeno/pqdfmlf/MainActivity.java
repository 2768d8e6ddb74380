/*
 * Bridges the game engine's Java hooks to the SdkFacade singleton. Script requests for login,
 * payment, event reports and exit arrive as '#'-delimited strings, are split by position into
 * named fields and forwarded as HashMap parameters. Results come back through an SdkCallback built
 * in sdkInit, which calls Lua functions via GameHelper. Activity lifecycle events, permission
 * results and activity results are also forwarded to the facade. The shared sdkIsInitialized flag,
 * set only by the init callback, gates login and pay; until it is set, both call sdkInit again
 * instead of going on.
 */
package com.cydeno.pqdfmlf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import com.game.core.GameActivity;
import com.game.core.GameHelper;
import com.star.StarManager;

import sdk.callback.SdkCallback;
import sdk.pay.SdkFacade;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;

public class MainActivity extends GameActivity {
	private static final String TAG = MainActivity.class.getSimpleName();
	String userinfo = "";
	public String userId;
	private String[] user_data;
	/**
	 * Self reference assigned in onCreate before sdkInit runs; every runOnUiThread call goes
	 * through it, so those paths rely on onCreate having completed.
	 */
	public MainActivity activity;
	/**
	 * Becomes true only in the init callback's onInitSuccess and is never reset to false here.
	 */
	private boolean sdkIsInitialized;
	private boolean isLogin;

	private void exitGame(){
        try{
            finish();
            // killProcess ends the whole process right after finish() is queued, so nothing after
            // this line in the current flow runs.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }
	
	@Override
	public boolean checkConfig(String key) {
		System.out.println("GameSdkActivity checkConfig :" + key);
		// With the constant first in equals, a null key falls through to false instead of
		// throwing.
		if("CHECKDATAISGAME".equals(key)){
			return true;
		}else if("IS_PLATFORM_LOGIN".equals(key)){
			return true;
		}
		return false;
	}
	
	@Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN triggers, so one press reaches onBackPressed once from here; the event
        // is still passed to super either way.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN) {
        	System.out.println("点击返回??");
			onBackPressed();
        }
        return super.dispatchKeyEvent(event);
    }
	@Override
	public void exit() {
		exitGame();
	}

	@Override
	public int getGame_pkg() {
		return 201;
	}

	@Override
	public boolean isSwitchAccount() {
		System.out.println("TEST GameSdkActivity isSwitchAccountisSwitchAccount");
		return !this.userId.equals("");
	}

	@Override
	public void login() {
		// Before the init callback succeeds, login only restarts initialisation and returns; the
		// actual login happens only on a later call.
		if (!sdkIsInitialized) {
			Log.e(TAG, "初始化未成功，请勿调用登录");
			sdkInit();
			return;
		}
		System.out.println("sdk登陆");
		SdkFacade.getInstance().startLogin(this);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// super runs first, then the facade receives the same request code, result code and data.
		SdkFacade.getInstance().onActivityResult(this,requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
			try {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						SdkFacade.getInstance().showExitDialog(activity);
					}
				});
			} catch (Exception arg1) {
				System.out.println("GameSdkActivity sdkexit 报错3");
				arg1.printStackTrace();
				System.out.println("GameSdkActivity sdkexit 报错4");
			}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both calls run before super.onCreate, so the base class's own onCreate already finds the
		// manager and facade set up.
		StarManager.getInstance().initWithMainActivity(this, "26UbZalr0b2pDlvPL70cARNjRkWqlMDWA6/Z+oXJD/LIdxWEWKO3Tn0BejV0BUKsZskeeroBxz2RNgnWgqlZkqu8mBvijjGEYgwQfdNY78U=");
		SdkFacade.getInstance().onCreate(this);
		super.onCreate(savedInstanceState);
		this.userId = "";
		// Must be assigned before sdkInit, which posts through activity.runOnUiThread and would
		// throw a NullPointerException on a null field.
		activity = this;
		this.sdkInit();
	}

	@Override
	protected void onDestroy()
	{
		SdkFacade.getInstance().onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SdkFacade.getInstance().onNewIntent(this,intent);
	}

	@Override
	protected void onPause() {
		SdkFacade.getInstance().onPause(this);
		// Background music is paused with the Activity and resumed again in onResume.
		Cocos2dxHelper.pauseBackgroundMusic();
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Forwarded straight to the facade without calling super.
		SdkFacade.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onRestart() {
		SdkFacade.getInstance().onRestart(this);
		super.onRestart();
	}

	@Override
	protected void onResume()
	{
		SdkFacade.getInstance().onResume(this);
		Cocos2dxHelper.resumeBackgroundMusic();
		super.onResume();
	}

	@Override
	protected void onStart() {
		SdkFacade.getInstance().onStart(this);
		super.onStart();
	}
	@Override
	protected void onStop() {
		SdkFacade.getInstance().onStop(this);
		super.onStop();
	}

	@Override
	public void openCenter() { 
		System.out.println("TEST GameSdkActivity openCenter");
		SdkFacade.getInstance().openAccountCenter(this);
	}

	@Override
	public void openKefu(String params) {
		System.out.println("TEST GameSdkActivity openKefu");
		// params must hold at least two '#'-separated fields; "3#9001" gives serverCode "3" and
		// roleId "9001", while a string with no '#' throws ArrayIndexOutOfBoundsException.
		String[] messgeinfo = params.split("#");
		String serverCode = messgeinfo[0];
		String roleId = messgeinfo[1];
		HashMap<String, String> param = new HashMap<>();
		param.put("serverCode", serverCode);
		param.put("roleId", roleId);
		SdkFacade.getInstance().openCustomerService(this, param);
	}

	@Override
	public void openShequ() {
		System.out.println("TEST GameSdkActivity openShequ");
		SdkFacade.getInstance().openCommunity(this);
	}

	@Override
	public void pay(String params) {
		System.out.println("GameSdkActivity pay");
		System.out.println(params);
		try {
			// The try only covers posting the Runnable; an exception thrown inside run(), such as
			// from a short payload, is raised on the UI thread and not caught here.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Checked on the UI thread when the Runnable runs, not when pay is called; if
					// the SDK is not ready, sdkInit is triggered and this purchase request is not
					// retried here.
					if (!sdkIsInitialized) {
						sdkInit();
						return;
					}
					// The payload needs at least 15 '#'-separated fields, since index 14 is read,
					// and field 12 must split on the literal "$$" into at least 5 parts, or an
					// ArrayIndexOutOfBoundsException follows.
					String[] messgeinfo = params.split("#");
					String[] paramParts = messgeinfo[12].split("\\$\\$");
					// not sent, but the field has to be present
					String paramPart = paramParts[4];
					String goodsId = messgeinfo[0];
					String price = messgeinfo[3];
					// not sent, but the field has to be present
					String reservedField = messgeinfo[14];
					String goodsDetail = messgeinfo[2];
					String serverId_self = messgeinfo[6];
					String roleId = messgeinfo[8];
					String roleName = messgeinfo[9];
					String serverName = messgeinfo[7];
					String roleLv = messgeinfo[10];
					String viplv = messgeinfo[11];
					// The order ID is built locally from server, role and clock: server "12", role
					// "5001" at millis 1000 gives "12_5001_1000".
					String selfOrderID = serverId_self + "_" + roleId + "_" + System.currentTimeMillis();
					HashMap<String, String> parms = new HashMap<>();
					parms.put("orderID", selfOrderID);
					parms.put("itemCode", goodsId);
					parms.put("price", price);
					parms.put("goodsId", goodsId);
					parms.put("goodsName", goodsDetail);
					parms.put("goodsDesc", goodsDetail);
					parms.put("buyNum", "1");
					parms.put("vipLevel", viplv);
					parms.put("roleLevel", roleLv);
					parms.put("partyName", "pixel");
					parms.put("roleId", roleId);
					parms.put("roleName", roleName);
					// The server ID is sent with a fixed prefix, so "12" becomes "ldhpbbr12";
					// submitExtraData prefixes serverCode the same way.
					parms.put("serverId", "ldhpbbr" + serverId_self);
					parms.put("serverName", serverName);
					parms.put("gameName", "");
					// The raw field 12, with its "$$" separators intact, is passed through
					// unchanged.
					parms.put("param", messgeinfo[12]);
					parms.put("sign", "");
					SdkFacade.getInstance().startPay(MainActivity.this, parms);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void sdkInit() {
		Log.e(TAG, "sdkInit，sdkInitsdkInitsdkInitsdkInitsdkInit");
		// The callback is built and handed over on the UI thread, so sdkInit may be called from
		// any thread, including the repeated calls from login and pay; each call creates a new
		// callback.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkCallback callback = new SdkCallback() {
					@Override
					public void doExitGame() {
						// Ends the process with status 0 without finishing the Activity first.
						System.exit(0);
					}

					@Override
					public void onInitFailed() {
						Handler mainThreadHandler = new Handler(Looper.getMainLooper());
						mainThreadHandler.post(new Runnable() {
							@Override
							public void run() {
							}
						});
					}

					@Override
					public void onInitSuccess() {
						// Lua is told about success first, and the flag that unlocks login and pay
						// is set right after.
						GameHelper.callLuaFunction("sdkBackInit", 1, "");
						sdkIsInitialized = true;
					}

					public void onLoginCancel() {
					}

					public void onLoginFailed(String msg) {
					}

					@Override
					public void onLoginSuccess(String siteCode, String passport, String t, String ck) {
						// Reports the login to the facade before handing the result to the script.
						SdkFacade.getInstance().reportLoginInfo(siteCode, passport, t, ck);
						userId = passport;
						// Six fields are joined with '#', with the passport repeated in the last
						// three slots: site code "s", passport "p", t "t" and ck "c" give
						// "s#p#t#c#p#p".
						String scriptarg = siteCode + "#" + passport + "#" + t + "#" + ck + "#" + passport + "#" + passport;
						GameHelper.callLuaFunction("sdkBackLogin", 1, scriptarg);
					}

					@Override
					public void onPayCancel() {
					}

					@Override
					public void onPayFailed() {
					}

					@Override
					public void onPaySuccess() {
					}
				};
				// Hands the callback to the facade together with the game and app identifiers; all
				// init and login results reach this class only through that callback.
				SdkFacade.getInstance().init(MainActivity.this,"YOUR_GAME_ID", "YOUR_APP_ID", callback);
			}
		});
	}

	@Override
	public void sdkexit() {

		try {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					SdkFacade.getInstance().showExitDialog(activity);
				}
			});
		} catch (Exception arg1) {
			System.out.println("GameSdkActivity sdkexit 报错3");
			arg1.printStackTrace();
			System.out.println("GameSdkActivity sdkexit 报错4");
		}
	}
	@Override
	public void submitExtraData(String params) {
		System.out.println("GameSdkActivity submitExtraData");
		System.out.println(params);
		final String extraData = params;
		try {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Field 0 is the numeric event code; Integer.valueOf throws
					// NumberFormatException if it is not an integer.
					String[] messgeinfo = extraData.split("#");
					String roleId ;
					String roleName;
					String roleLevel;
					String serverCode;
					String serverName;
					String createRoleTime;
					String isReg = "";
					String event="";
					String levelUpRoleTime="";
					String price = "";
					int eventCode = Integer.parseInt(messgeinfo[0]);
					// Codes 313 and 314 send a fixed event with every role field blank. They need
					// only field 0 and return before any other index is read.
					if (eventCode == 313){
						HashMap<String,String> params = new HashMap<>();
						params.put("serverCode","");
						params.put("serverName","");
						params.put("create_role_time","");
						params.put("roleLevel","");
						params.put("roleId","");
						params.put("roleName","");
						params.put("levelUpRoleTime","");
						params.put("isReg","4");
						params.put("event","ip_cdn0");
						params.put("price","");
						SdkFacade.getInstance().submitExtraData(params);
						return;
					}else if (eventCode == 314){
						HashMap<String,String> params = new HashMap<>();
						params.put("serverCode","");
						params.put("serverName","");
						params.put("create_role_time","");
						params.put("roleLevel","");
						params.put("roleId","");
						params.put("roleName","");
						params.put("levelUpRoleTime","");
						params.put("isReg","4");
						params.put("event","ip_cdn100");
						params.put("price","");
						SdkFacade.getInstance().submitExtraData(params);
						return;
					}
					else{
						// All other codes read up to index 13, so the payload needs at least 14
						// '#'-separated fields.
						roleId = messgeinfo[3];
						roleName = messgeinfo[4];
						roleLevel =  messgeinfo[6];
						serverCode = messgeinfo[1];
						serverName = messgeinfo[2];
						// not sent, but the field has to be present
						String reservedField = messgeinfo[8];
						price = messgeinfo[13];
						createRoleTime = messgeinfo[5];
					}
					// Maps the event code to isReg and, for the 2xx and 3xx codes, an event name:
					// "206#..." gives isReg "4" and event "ip_firstpay". A code that matches none
					// of these branches is still sent, with isReg and event both empty.
					if (Integer.valueOf(messgeinfo[0]).intValue() == 3) {
					 	isReg = "3";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 2) {
						isReg = "1";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 4) {
						isReg = "0";
						// Only code 4 sets a level-up time, the current millis as a decimal
						// string; every other code sends it empty.
						levelUpRoleTime = System.currentTimeMillis()+"";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 205) {
						isReg = "2";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 206) {
						isReg = "4";
						event = "ip_firstpay";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 301) {
						isReg = "4";
						event = "ip_1retention";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 302) {
						isReg = "4";
						event = "ip_3retention";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 303) {
						isReg = "4";
						event = "ip_7retention";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 304) {
						isReg = "4";
						event = "ip_15retention";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 305) {
						isReg = "4";
						event = "ip_30retention";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 306) {
						isReg = "4";
						event = "ip_5min";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 307) {
						isReg = "4";
						event = "ip_8min";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 308) {
						isReg = "4";
						event = "ip_10min";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 309) {
						isReg = "4";
						event = "ip_20min";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 310) {
						isReg = "4";
						event = "ip_30min";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 311) {
						isReg = "4";
						event = "ip_60min";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 312) {
						isReg = "4";
						event = "ip_120min";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 315) {
						isReg = "4";
						event = "create_group";
					}else if (Integer.valueOf(messgeinfo[0]).intValue() == 316) {
						isReg = "4";
						event = "join_group";
					}
					HashMap<String, String> params = new HashMap<>();
					// serverCode gets the same prefix as serverId in pay, so "7" becomes
					// "ldhpbbr7".
					params.put("serverCode", "ldhpbbr" + serverCode);
					params.put("serverName", serverName);
					params.put("create_role_time", createRoleTime);
					params.put("roleLevel", roleLevel);
					params.put("roleId", roleId);
					params.put("roleName", roleName);
					params.put("levelUpRoleTime", levelUpRoleTime);
					params.put("isReg", isReg);
					params.put("event", event);
					params.put("price", price);
					SdkFacade.getInstance().submitExtraData(params);

				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void switchAccount() {
		try {
			// Any exception from the facade is printed and swallowed, so the caller gets no signal
			// of failure.
			SdkFacade.getInstance().switchAccount(this);
		} catch (Exception arg1) {
			arg1.printStackTrace();
		}
	}
}
