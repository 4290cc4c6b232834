/* TEMPORARY: removed at merge. Stand-in for third/Main3Activity (brought into the build by another helper): only its baseUrl, so the GRN screens compile. */
package com.mobile.banglarbhumi.third;

public class Main3Activity extends android.app.Activity {
    public static final String baseUrl = com.mobile.banglarbhumi.LoginHelper.portalUrl + "/";
}
