/*
 * Runs the parent application setup and SGI's application setup for every process. It then loads
 * the native library "megjb" only when the current process name, found through ActivityManager,
 * equals the package name, meaning the main process.
 */
package com.galvivia.CrazyCar;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.util.Log;

import com.galvivia.sgi.lib.SGI;
import com.unicom.shield.UnicomApplicationWrapper;

import java.util.List;

public class CrazyCarApplication extends UnicomApplicationWrapper {

	@Override
	public void onCreate() {
		super.onCreate();
		SGI.initApplication(this);
		try
		{
			String processName = getCurrentProcessName();
			String packageName = getPackageName();
			
			Log.i("CrazyCarApplication", "###### processName = "+processName);
			Log.i("CrazyCarApplication", "###### packageName = "+packageName);
			
			// If processName is null, equals throws NullPointerException; the catch logs it and
			// the library is not loaded. An UnsatisfiedLinkError from loadLibrary is an Error, so
			// this catch does not handle it.
			if(processName.equals(packageName))
			{
				System.loadLibrary("megjb");
			}
    	}
		catch(Exception e)
		{
			Log.i("CrazyCarApplication", "onCreate:"+e.getMessage());
		}
	}

	public String getCurrentProcessName()
	{
		// Returns null when the system gives no process list or no entry has this pid.
		String processName = null;
		int pid = android.os.Process.myPid();
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
		if (runningApps == null) {
			return processName;
		}
		for (RunningAppProcessInfo procInfo : runningApps) {
			if (procInfo.pid == pid) {
				processName = procInfo.processName;
				break;
			}
		}
		return processName;
	}
}
