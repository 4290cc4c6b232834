package com.mobile.banglarbhumi.third;

/* TEMPORARY: removed at merge */
public class Main3Activity extends android.app.Activity {
    public static final String baseUrl = com.mobile.banglarbhumi.LoginHelper.portalUrl + "/";
}
