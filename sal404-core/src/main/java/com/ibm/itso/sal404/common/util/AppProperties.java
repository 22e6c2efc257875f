package com.ibm.itso.sal404.common.util;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The settings of the application, read once from the resource sal404.properties on the class
 * path. A system property of the same key takes the place of the value in the file.
 */
public class AppProperties implements Serializable {

	private static final long serialVersionUID = 2853377154310736921L;

	private static final String RESOURCE = "sal404.properties";

	private static Logger logger = Logger.getLogger(AppProperties.class);

	private static AppProperties instance = null;

	private Properties properties = new Properties();

	private AppProperties() {
		try (InputStream in = AppProperties.class.getClassLoader().getResourceAsStream(RESOURCE)) {
			if (in == null)
				logger.error(RESOURCE + " not found");
			else
				properties.load(in);
		} catch (Exception e) {
			logger.error("Error when reading " + RESOURCE + ": " + e.getMessage());
		}
	}

	public static synchronized AppProperties getInstance() {
		if (instance == null) {
			instance = new AppProperties();
		}
		return instance;
	}

	/**
	 * Returns the value of the key, or null when neither the system properties nor the file have it.
	 */
	public String getProperty(String key) {
		return System.getProperty(key, properties.getProperty(key));
	}
}
