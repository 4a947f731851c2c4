// Stand-in for the ad service's banner positions: the screens only ever ask for none.
package com.mivorio.dev331820.app319505;

public enum AdPosition {
	NONE
}
