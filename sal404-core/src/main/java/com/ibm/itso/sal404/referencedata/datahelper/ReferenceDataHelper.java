/*
 * Supplies lists of reference data, each method returning a freshly built ArrayList of DTOs.
 * Country codes, property statuses and property types come from running a matching DAO and copying
 * each returned row into a DTO, while user roles are a fixed list built in memory. The three
 * database methods share one error scheme: a SQLException becomes an ApplicationException with a
 * lookup-specific message key, any other exception becomes one with the general failure key, and
 * only the property type lookup marks its exceptions as fatal. No state is kept between calls
 * apart from the shared logger.
 */
package com.ibm.itso.sal404.referencedata.datahelper;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.propertycatalog.dao.GetCountryCodeDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetCountryCodeDAORow;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyStatusDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyStatusDAORow;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyTypesDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyTypesDAORow;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertyTypeDTO;
import com.ibm.itso.sal404.user.dto.UserRoleDTO;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * This class provides reference data such as country codes, property
 * statuses, property types and user roles.
 * 
 */
public class ReferenceDataHelper {

    /**
     * Shared by every instance; the EXIT lines are logged only on success, because each catch
     * clause throws before reaching them.
     */
    private static Logger logger = Logger.getLogger(ReferenceDataHelper.class);
 
    /**
     * This method retrieves the country codes and names from the database.
     * @return ArrayList of country codes 
     */
    public ArrayList getCountryCode() throws ApplicationException {
        logger.info("ENTRY: getCountryCode");
        // Created before the query, so an empty result set yields an empty list rather than null.
        ArrayList arrayCountryCode = new ArrayList();
        try {

            GetCountryCodeDAO getCountryCodeDAO = new GetCountryCodeDAO();
            // execute must run before getRows; the loop indexes the saved rows array while
            // bounding it with a fresh getRows().length, so both must describe the same result.
            getCountryCodeDAO.execute();
            GetCountryCodeDAORow[] getCountryCodeDAORow = getCountryCodeDAO.getRows();
            for (int i = 0; i < getCountryCodeDAO.getRows().length; i++) {
                com.ibm.itso.sal404.propertycatalog.dto.CountryCodeDTO countryCodeDTO = new com.ibm.itso.sal404.propertycatalog.dto.CountryCodeDTO();
                // The casts assume the DAO returns an Integer id and a String code and name; a
                // value of another type raises ClassCastException, which the general catch below
                // turns into the general failure key.
                Integer countryCodeId = (Integer) getCountryCodeDAORow[i].getCNTRY_CNTRY_ID();
                countryCodeDTO.setId(countryCodeId);
                countryCodeDTO.setCode((String) getCountryCodeDAORow[i].getCNTRY_CNTRY_CD());
                countryCodeDTO.setName((String) getCountryCodeDAORow[i].getCNTRY_CNTRY_NAME());
                arrayCountryCode.add(countryCodeDTO);

            }

        } catch (SQLException e) {
            // The SQLException clause comes first so database errors get the country-specific key;
            // the ApplicationException thrown here is not caught by the next clause, since a catch
            // clause only covers its own try block.
            logger.error("Error when executing get country code" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertycountrycodes.dberror");
            throw applicationException;
        } catch (Exception e) {
            // Any other failure, such as a failed cast, is reported with the general failure key;
            // this clause logs nothing.
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            throw applicationException;
        }
        logger.info("EXIT:  getCountryCode");

        return arrayCountryCode;

    }
 
    /**
     * This method gets the property status from the database and adds it to 
     * an ArrayList.
     * @return ArrayList 
     */
    public ArrayList getPropertyStatus() throws ApplicationException {

        ArrayList arrayPropertyStatus = new ArrayList();
        try {
            logger.info("ENTRY: getPropertyStatus");
            GetPropertyStatusDAO getPropertyStatusDAO = new GetPropertyStatusDAO();

            getPropertyStatusDAO.execute();

            GetPropertyStatusDAORow[] getPropertyStatusDAORow = getPropertyStatusDAO.getRows();

            // Each status row becomes one PropertyStatusDTO holding only its id and description,
            // kept in the order the DAO returns them.
            for (int i = 0; i < getPropertyStatusDAO.getRows().length; i++) {
                com.ibm.itso.sal404.propertycatalog.dto.PropertyStatusDTO propertyStatusDTO =
                    new com.ibm.itso.sal404.propertycatalog.dto.PropertyStatusDTO();

                Integer propertyStatusId = (Integer) getPropertyStatusDAORow[i].getPROP_STS_PROP_STS_ID();
                propertyStatusDTO.setId(propertyStatusId);

                propertyStatusDTO.setDescription((String) getPropertyStatusDAORow[i].getPROP_STS_PROP_STS_DESC());
                arrayPropertyStatus.add(propertyStatusDTO);

            }

        } catch (SQLException e) {
            logger.error("Error when executing get country code" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            // Same two-level mapping as getCountryCode, with the status-specific key for database
            // errors.
            applicationException.setStrutsMessage("prop.error.propertystatus.dberror");
            throw applicationException;
        } catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            throw applicationException;
        }
        logger.info("EXIT:  getPropertyStatus");

        return arrayPropertyStatus;
    }

    /**
     * This method retrieves the property types from the database and returns
     * them in an ArrayList. 
     */
    public ArrayList getPropertyTypes() throws ApplicationException {

        logger.info("ENTRY: getPropertyTypes");
        // Stays null until the DAO has run, but it is returned only after the try block completes,
        // so callers never receive null.
        ArrayList arrayPropertyTypes = null;
        try {
            GetPropertyTypesDAO getPropertyTypesDAO = new GetPropertyTypesDAO();

            getPropertyTypesDAO.execute();

            GetPropertyTypesDAORow[] getPropertyTypesDAORow = getPropertyTypesDAO.getRows();
            ResultPropertyTypeDTO propertyTypeDTO = null;
            // Sized to the row count so the list does not grow while DTOs are added; zero rows
            // give an empty list.
            arrayPropertyTypes = new ArrayList(getPropertyTypesDAO.getRows().length);
            for (int i = 0; i < getPropertyTypesDAO.getRows().length; i++) {
                propertyTypeDTO = new ResultPropertyTypeDTO();
                Integer propertyTypeId = (Integer) getPropertyTypesDAORow[i].getPROP_TYPE_PROP_TYPE_ID();
                propertyTypeDTO.setId(propertyTypeId);
                propertyTypeDTO.setDescription((String) getPropertyTypesDAORow[i].getPROP_TYPE_PROP_TYPE_DESC());
                arrayPropertyTypes.add(propertyTypeDTO);

            }

        } catch (SQLException e) {
            logger.error("Error when executing get property types" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertytypes.dberror");
            // Only this lookup sets FATAL_ERROR severity, in both the database and the general
            // case.
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;
        } catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;
        }
        logger.info("EXIT:  getPropertyTypes");
        return arrayPropertyTypes;

    }

	/**
	 * Returns three fixed roles with ids 1 to 3, built in memory on every call with no database
	 * access and no exception path.
	 */
	public ArrayList getUserRoles() throws ApplicationException {

		logger.info("ENTRY: getUserRoles");

		ArrayList arrayUserRoles = new ArrayList(3);
		arrayUserRoles.add(new UserRoleDTO(1, "Administrators"));
		arrayUserRoles.add(new UserRoleDTO(2, "Customers"));
		arrayUserRoles.add(new UserRoleDTO(3, "Agents"));

		logger.info("EXIT:  getUserRoles");

		return arrayUserRoles;

	}
}
