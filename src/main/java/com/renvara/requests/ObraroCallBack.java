package com.renvara.requests;

/**
 * Marker of the per-request callbacks (each request declares its own XxxCallBack extending it).
 */
public interface ObraroCallBack {
}
