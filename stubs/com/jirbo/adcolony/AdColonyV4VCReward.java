// Stand-in for AdColony's AdColonyV4VCReward (ad SDKs are not rebuilt): the game names the type only.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
}
