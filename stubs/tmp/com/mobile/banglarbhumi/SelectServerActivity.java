/* TEMPORARY: removed at merge. Stands in for the home screen SelectServerActivity until it joins the build. */
package com.mobile.banglarbhumi;

public class SelectServerActivity extends android.app.Activity {}
