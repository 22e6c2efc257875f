package com.ibm.itso.sab404r.publicity.manager;

import com.ibm.itso.sab404r.publicity.dao.WritePressReleaseDAO;
import com.ibm.itso.sab404r.publicity.dto.PressReleaseDTO;
import com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO;
import com.ibm.itso.sab404r.utils.Sab404rException;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

/**
 * Publishes press releases, from the page and as the PressReleaseManager web service.
 */
public class PressReleaseManager {

	private static Logger logger = Logger.getLogger(PressReleaseManager.class);

	/**
	 * Hands the release to WritePressReleaseDAO, which queues it on PublicityQ.
	 */
	public void createPressRelease(PressReleaseDTO aRelease) throws Sab404rException {
		logger.debug("createPressRelease() ENTER");
		new WritePressReleaseDAO().execute(aRelease);
	}

	/**
	 * The web-service operation: the release date comes as a yyyy-MM-dd string.
	 */
	public void createWSPressRelease(WSPressReleaseDTO aRelease) throws Sab404rException {
		PressReleaseDTO dto = new PressReleaseDTO();
		dto.setAuthor(aRelease.getAuthor());
		dto.setReleaseNo(aRelease.getReleaseNo());
		dto.setReleaseText(aRelease.getReleaseText());
		dto.setTitle(aRelease.getTitle());
		try {
			dto.setReleaseDate(new SimpleDateFormat("yyyy-MM-dd").parse(aRelease.getReleaseDateString()));
		} catch (ParseException e) {
			throw new Sab404rException(e, "Invalid release date " + aRelease.getReleaseDateString());
		}
		createPressRelease(dto);
	}
}
