package com.pc002.msports.sdkclient;

/**
 * The name the app mapper lists as its dependency; the module's mapper does the work.
 */
public class DataBinderMapperImpl extends com.pc002.msports.DataBinderMapperImpl {
}
