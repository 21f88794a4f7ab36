/*
 * Empty class in the app package; it declares no members.
 */
package com.taltatia.sail.game;

public class DataBindingInfo {

}
