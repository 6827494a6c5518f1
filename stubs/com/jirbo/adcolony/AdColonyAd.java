// Stand-in for AdColony's AdColonyAd (ad SDKs are not rebuilt): the game names the type only.
package com.jirbo.adcolony;

public class AdColonyAd {
}
