/*
 * Adapts AlogLib to the module base class it extends. init stores the context that every later
 * call hands to AlogLib, so init must run first. Agreement reads and changes go through
 * AlogLib.isEnable, enable and disable, and AlogLib result codes are mapped to 0, 1 or 3.
 * requestAction forwards only a "logging_connection" action with a nonzero log type and returns 2
 * for anything else.
 */
package com.android.alog;

import android.app.Notification;
import android.content.Context;

import com.lanretix.android.klop2.KLoP2Intent;

import klop.KLoPModuleBase;

abstract class AlogModuleInterfaceBase  extends KLoPModuleBase{

    public static final String LOG_TAG = "AlogModuleInterface";
    public Context mContext;

    @Override
    public void init(Context context, boolean unused, Notification unused2) {
        DebugLog.infoLog(LOG_TAG, "init(): context = " + context);
        mContext = context;
    }

    @Override
    public boolean getUserAgreement() {
        DebugLog.infoLog(LOG_TAG, "getUserAgreement()");
        // isEnable returns false for a null context, so before init this reports no agreement.
        int ret = AlogLib.getInstantce().isEnable(mContext) ? 1 : 0;
        return (ret == 1);
    }

    @Override
    public String getModuleInfo() {
        DebugLog.infoLog(LOG_TAG, "getModuleInfo()");
        // The last field is the current agreement, true or false, taken from getUserAgreement.
        return "Alog, com.android.alog, 04.20.04.00, " + getUserAgreement();
    }
    
    @Override
    public int setJobModuleNumber(int moduleNumber) {
        DebugLog.infoLog(LOG_TAG, "setJobModuleNumber(): moduleNumber = " + moduleNumber);
        UtilSharedPreferences.setJobModuleNumber(mContext, moduleNumber);
        // The job count is reset to 8 on every call, alongside the module number.
        UtilSharedPreferences.setJobCount(mContext, 8);
        return 0;
    }

    @Override
    public int requestAction(KLoP2Intent intent) {
        String action = intent.getAction();
        int ret = 0;
        
        DebugLog.infoLog(LOG_TAG, "requestAction(): action = " + action);
        
        if ("logging_connection".equals(action)) {
            int log_type = intent.getIntExtra(UtilConstants.EXTRA_LOG_TYPE, 0);
            DebugLog.infoLog(LOG_TAG, "requestAction(): log_type = " + log_type);
            // getIntExtra yields 0 when the extra is absent, so a missing log type returns 2.
            // loggingConnection returns nothing, so ret stays 0 even when it skips because logging
            // is disabled.
            if (log_type != 0) {
                AlogLib.getInstantce().loggingConnection(mContext, log_type);
                
            } else {
                ret = 2;
            }
        } else {
            ret = 2;
        }
        
        return ret;
    }

    @Override
    public int setUserAgreement(boolean enable) {
        DebugLog.infoLog(LOG_TAG, "setUserAgreementStatus(): " + enable);    
        
        int ret = 0;
        int result = -99;
        
        // With a null mContext this check is skipped, and enable or disable then return
        // ERROR_BAD_PARAMS, which maps to 1.
        if (mContext != null && AlogLib.getInstantce().isEnable(mContext) == enable) {
            // already set
            DebugLog.infoLog(LOG_TAG, "setUserAgreementStatus(): already set");
            return 0;
        }
        
        if (enable) {
            result = AlogLib.getInstantce().enable(mContext);
        } else {
            result = AlogLib.getInstantce().disable(mContext);
        } 
        
        DebugLog.infoLog(LOG_TAG,"setUserAgreement(): alogLibResult = " + result);
        
        // Only SUCCESS and ERROR_BAD_PARAMS get their own codes. For example, ERROR_UPDATE (-4)
        // from enable becomes 3.
        switch (result) {
        case AlogLib.SUCCESS:
            ret = 0;
            break;
        case AlogLib.ERROR_BAD_PARAMS:
            ret = 1;
            break;
        case AlogLib.ERROR_BAD_STATE:
        case AlogLib.ERROR_CANCEL:
        case AlogLib.ERROR_UPDATE:
        case AlogLib.ERROR_FORCE_OPTOUT:
        case AlogLib.ERROR_OTHERS:
        default:
            ret = 3;
            break;
        }
        
        return ret;
    }
}
