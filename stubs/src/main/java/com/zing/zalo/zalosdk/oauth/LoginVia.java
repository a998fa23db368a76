// Stand-in for the Zalo login SDK's login route (SDK not served).
package com.zing.zalo.zalosdk.oauth;

public enum LoginVia { WEB }
