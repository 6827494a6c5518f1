package ninja.konoha.run.ads;

/**
 * Settings for the ad controller, which is switched off.
 */
public class AdConfig {
}
