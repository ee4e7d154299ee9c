/*
 * Names the source that started a member status check, with an UNKNOWN case.
 */
package com.sysazo.local.navitimedrive.data.member;

public enum StatusCheckIdentifier {
    ON_RESUME, FROM_WEB, BILLING_PURCHASE, BILLING_RESTORE, STATUS_CHANGE_RECEIVER, UNKNOWN
}
