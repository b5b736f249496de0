/*
 * Connects the Unity player to the SGI and SGICarrier SDKs. Its public methods forward payments,
 * exit, pause, event reporting and config lookups to those SDKs, and most of that work is posted
 * to the UI thread. Payment and exit results go back to Unity through UnitySendMessage, using the
 * object and method names that init stores in four shared fields. Every lifecycle override
 * notifies SGI before calling the framework.
 */
package com.galvivia.CrazyCar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galvivia.carrier.SGICarrier;
import com.galvivia.carrier.SGIListener;
import com.galvivia.ptparams.PTConfig;
import com.galvivia.sgi.lib.SGI;
import com.galvivia.sgi.lib.listener.SGIExitListener;
import com.galvivia.sgi.lib.listener.SGIPayListener;
import com.galvivia.sgi.lib.model.SGIOrder;
import com.galvivia.sgi.lib.utils.NetworkUtil;
import com.galvivia.sgi.lib.utils.PKHelper;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CrazyCarActivity extends UnityPlayerActivity {
	
	/**
	 * Targets for UnitySendMessage. They stay empty strings until init parses them, so any
	 * callback that fires before init uses empty names.
	 */
	private String GAME_OBJECT = "";
	private String PAY_SUCCESS = "";
	private String PAY_FAIL = "";
	private String PAY_CANCEL = "";
	
	/**
	 * Result callback shared by the three carrier payment methods. Each outcome passes its string
	 * straight to the matching Unity method, and onCancel leaves the argument out of its log line.
	 */
	public SGIListener cListener = new SGIListener(){
		public void onSuccess(String tradeID) {
			Log.i("CrazyCarActivity cListener", "listener:onSuccess"+tradeID);
			UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_SUCCESS, tradeID);
		}
		public void onFail(String error) {
			Log.i("CrazyCarActivity cListener", "listener:onFail"+error);
			UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_FAIL, error);
    	}
  		public void onCancel(String cancel) {
  			Log.i("CrazyCarActivity cListener", "listener:onCancel");
  			UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_CANCEL, cancel);
    	}
	};
	
	/**
	 * Used only by pay(), with the same routing to Unity as cListener.
	 */
	public SGIPayListener pListener = new SGIPayListener(){
		public void onSuccess(String tradeID) {
			Log.i("CrazyCarActivity pListener", "listener:onSuccess");
			UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_SUCCESS, tradeID);
		}
		public void onFail(String error) {
			Log.i("CrazyCarActivity pListener", "listener:onFail");
			UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_FAIL, error);
    	}
  		public void onCancel(String cancel) {
  			Log.i("CrazyCarActivity pListener", "listener:onCancel");
  			UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_CANCEL, cancel);
    	}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SGICarrier.initActivity(this);
		// onCreate already runs on the UI thread, where runOnUiThread runs the action at once, so
		// SGI is initialized right after SGICarrier and before onCreate returns.
		this.runOnUiThread(new Runnable() {
    		  @Override
    		  public void run() {
    			SGI.initActivity(CrazyCarActivity.this);
    		  }
    		});
	}
	
	/**
	 * Expects JSON such as
	 * {"UNITY_GAMEOBJECT":"G","UNITY_PAYSUCCESS":"S","UNITY_PAYFAIL":"F","UNITY_PAYCANCEL":"C"}.
	 * getString throws on a missing key and the catch only logs it, so fields assigned before the
	 * failing key keep their new values and the later ones keep their old values.
	 */
	public void init(String inits){
		try{
			Log.i("CrazyCarActivity", "init:"+inits);
			JSONObject inputList = new JSONObject(inits);
			// unity的gameobject名字
			GAME_OBJECT = inputList.getString("UNITY_GAMEOBJECT");
			PAY_SUCCESS = inputList.getString("UNITY_PAYSUCCESS");
			PAY_FAIL = inputList.getString("UNITY_PAYFAIL");
			PAY_CANCEL = inputList.getString("UNITY_PAYCANCEL");
		}catch (Exception e) {
			Log.i("CrazyCarActivity", "init:"+e.getMessage());
		}
	}
	
	public String getCarrierType() {
		Log.i("CrazyCarActivity", "judgeCarrier");
		// Returns the name() of whatever judgeCarrier reports for this activity.
		return SGICarrier.judgeCarrier(this).name();
    }
	
	/**
	 * The payment is posted to the UI thread and 0 is returned at once, so the return value says
	 * nothing about the outcome, which arrives later through cListener. payByCT and payByMigu
	 * behave the same way.
	 */
	public int payByCU(final String shopCode){
		Log.i("CrazyCarActivity", "payByCU"+shopCode);
		this.runOnUiThread(new Runnable() {
    		  @Override
    		  public void run() {
    			  SGICarrier.payByCU(CrazyCarActivity.this, shopCode, cListener);
    		  }
    		});
    	return 0;
	}
	
	public int payByCT(final String shopCode){
		Log.i("CrazyCarActivity", "payByCT"+shopCode);
		this.runOnUiThread(new Runnable() {
    		  @Override
    		  public void run() {
    			  SGICarrier.payByCT(CrazyCarActivity.this, shopCode, cListener);
    		  }
    		});
    	return 0;
	}
	
	public int payByMigu(final String shopCode){
		Log.i("CrazyCarActivity", "payByMigu"+shopCode);
		this.runOnUiThread(new Runnable() {
    		  @Override
    		  public void run() {
    			  SGICarrier.payByMigu(CrazyCarActivity.this, shopCode, cListener);
    		  }
    		});
    	return 0;
	}
	
	
	public int pay(final String appOrderId,final int feeCent,final String body,final String subject,final String notifyUrl,final String userInfo){
		// The order is built on the calling thread from the six arguments, so its contents are
		// fixed at call time. The result comes back through pListener.
		final SGIOrder order = new SGIOrder(appOrderId, feeCent, body, subject, notifyUrl, userInfo);
		Log.i("CrazyCarActivity pay", "order:"+order.toString());
		this.runOnUiThread(new Runnable() {
    		  @Override
    		  public void run() {
    			  SGI.pay(CrazyCarActivity.this, order, pListener);
    		  }
    	});
    	return 0;
	}
	
	public boolean isNetworkAvailable(){
		return NetworkUtil.instance(this).isNetworkAvailable();
	}
	
	public boolean isWifiAvailable() {
		return NetworkUtil.instance(this).isWifiAvailable();
	}
	
	public void exitGame(){
		this.runOnUiThread(new Runnable() {
    		  @Override
    		  public void run() {
    			  // When the SDK answers exactly "localExit", the game gets exitGameCallback with
    			  // an empty argument. Any other answer, null included, exits through SGICarrier.
    			  SGI.exitGame(CrazyCarActivity.this, new SGIExitListener(){
    				  @Override
    				  public void onResponse(String localExit) {
    					// The null check comes first so a null answer falls to the carrier exit
    					// rather than throwing.
    					if(localExit != null && localExit.equals("localExit"))
    					{
    						UnityPlayer.UnitySendMessage(GAME_OBJECT, "exitGameCallback", "");
    					}
    					else{
    						SGICarrier.exitCarrier(CrazyCarActivity.this);
    					}
    				  }
    			  });
    		  }
    	});
	}
	
	public void  pauseGame(){
		this.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				SGI.pauseGame(CrazyCarActivity.this);
			}
		});
	}
	
	public String getChannel(){
		return PKHelper.ch(this);
	}
	
	public String vc() {
		return PKHelper.vc(this);
	}

	public String vn() {
		return PKHelper.vn(this);
	}
	
	public String sendYunFan(String id,String[] keys,String[] values){
		// A non-numeric id throws NumberFormatException to the caller. Ids 0 and 1 begin and end
		// event e1, and id 3 sends e3 with a map. Any other id, 2 included, sends nothing but
		// still returns "01OK".
		switch(Integer.parseInt(id)){
		case 0:
			SGI.func(this, "eventBegin", "e1", null);
			break;
		case 1:
			SGI.func(this, "eventEnd", "e1", null);
			break;
		case 3:
			Map<String,String> mp=new HashMap<String,String>();
			// Keys and values are paired by index, so values must be at least as long as keys or
			// the loop throws. A duplicate key keeps its last value: keys ["a","a"] with values
			// ["1","2"] give {a=2}.
			for(int i=0;i<keys.length;i++) {
				mp.put(keys[i], values[i]);
			}
			SGI.func(this, "event", "e3", mp);
			break;
		}
		
		return "01OK";
	}
	
	public String sendYunFan2(String id,String key,String v){
		// Sends one key/value pair under the event name id and always returns "02OK".
		Map<String,String> mp=new HashMap<String,String>();
		mp.put(key, v);
		SGI.func(this, "event", id, mp);
		return "02OK";
	}
	
	public String getParams(String key,String defValue){
		// Falls back to defValue as PTConfig decides.
		return PTConfig.getParams(this, key, defValue);
	}
	
	public String getSwitchValue(String paramName){
		return SGI.getUmengOnlineParams(this, paramName);
	}
	
	public boolean hasMoreGame() {
		return SGI.hasMoreGame(this);
	}

	public void moreGame() {
		SGI.moreGame(this);
	}

	public void startFeedback() {
		SGI.startFeedback(this);
	}
	
	@Override
	protected void onStart() {
		// In each lifecycle override, SGI is told first and the framework second.
		SGI.onActivityStart(this);
		super.onStart();
	}

	@Override
	protected void onRestart() {
		SGI.onActivityRestart(this);
		super.onRestart();
	}

	@Override
	protected void onResume() {
		SGI.onActivityResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		SGI.onActivityPause(this);
			super.onPause();
	}

	@Override
	protected void onStop() {
		SGI.onActivityStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		SGI.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Only the activity is passed on; the new intent itself goes only to super.
		SGI.onActivityNewIntent(this);
		super.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		SGI.onActivityResult(this,requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}
