package com.taltatia.sail.game.response;

/**
 * The remote app configuration; the app reads nothing from it yet.
 */
public class AppConfigs {
}
