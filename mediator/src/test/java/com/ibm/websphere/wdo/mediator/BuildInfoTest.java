/*
 * Checks that the rdb and exception BuildInfo classes agree on one build level, through both
 * level() and getWSABuildLevel().
 */
package com.ibm.websphere.wdo.mediator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Both build info classes report the build level.
 */
class BuildInfoTest {

	@Test
	void bothPackagesReportTheBuildLevel() {
		// The expected value, compared exactly as a string against all four calls.
		String level = "20041031_1846-WB300-AD-V60D-R5";
		assertEquals(level, com.ibm.websphere.wdo.mediator.rdb.BuildInfo.level());
		assertEquals(level, com.ibm.websphere.wdo.mediator.rdb.BuildInfo.getWSABuildLevel());
		assertEquals(level, com.ibm.websphere.wdo.mediator.exception.BuildInfo.level());
		assertEquals(level, com.ibm.websphere.wdo.mediator.exception.BuildInfo.getWSABuildLevel());
	}
}
