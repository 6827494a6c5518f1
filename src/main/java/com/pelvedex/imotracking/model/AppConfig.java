package com.pelvedex.imotracking.model;

/**
 * The tracking configuration that the server hands the app.
 */
public class AppConfig {
}
