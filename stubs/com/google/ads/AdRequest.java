// Stand-in for the ad service's request: no ad service is rebuilt here, so it carries nothing.
package com.google.ads;

public class AdRequest {
}
