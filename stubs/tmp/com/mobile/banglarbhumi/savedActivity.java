package com.mobile.banglarbhumi;

/* TEMPORARY: removed at merge */
public class savedActivity extends android.app.Activity {}
