/*
 * Turns property-catalog requests into calls on per-query data access objects, then maps their
 * result rows into transfer objects for callers. Each public method creates a fresh DAO, calls
 * execute with values taken from a DTO or a parameter, reads getRows(), and copies the columns
 * into a DTO, Vector, ArrayList or delimited String. Adding a property takes two steps. The
 * details row is written first, and its id is then found by querying again with the same field
 * values. Features can be attached only once that id is on the DTO. Every public method except
 * retrieveNewPropertyId turns SQLException and any other Exception into an ApplicationException
 * carrying a message key, and the only state shared between calls is the static logger.
 */
package com.ibm.itso.sal404.propertycatalog;

import com.ibm.itso.sab404r.listings.dto.ListingDTO;
import com.ibm.itso.sal404.common.base.ManagerIf;
import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.propertycatalog.dao.AddPropertyDetailsDAO;
import com.ibm.itso.sal404.propertycatalog.dao.AddPropertyDetailsFeatureDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertiesBySearchCriteriaDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertiesBySearchCriteriaRowDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertiesForAgentDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertiesForAgentDAORow;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyByIdDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyByIdDAORow;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyDetailsDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyDetailsRowDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyFeaturesDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyFeaturesDAORow;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyStatusDAO;
import com.ibm.itso.sal404.propertycatalog.dao.GetPropertyStatusDAORow;
import com.ibm.itso.sal404.propertycatalog.dao.ListingServiceDAO;
import com.ibm.itso.sal404.propertycatalog.dao.ModifyPropertyDetailsDAO;
import com.ibm.itso.sal404.propertycatalog.dao.NewPropertyIdDAO;
import com.ibm.itso.sal404.propertycatalog.dao.NewPropertyIdDAORow;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyDTO;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyFeatureDTO;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyFeatureVectorDTO;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyStatusDTO;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertyDetailsDTO;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertyFeaturesDTO;
import com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The <code>PropertyCatalogManager</code> class handles adding, modifying, loading
 * and searching properties in the property catalog.
 */

public class PropertyCatalogManager implements ManagerIf {
    /**
     * One class-wide log4j logger, shared by the instance methods and by the static returnSearch,
     * which is why it has to be static.
     */
    private static Logger logger = Logger.getLogger(PropertyCatalogManager.class);

    /**
     * The class has no instance fields to set up, so one manager per request behaves the same as a
     * shared one.
     */
    public PropertyCatalogManager() {
        super();
    }

    /**
    * This method basically returns a PropertyDTO with all the parameters that just have been added along with
    * the correct Id.
    * @param PropertyDTO
    * @throws ApplicationException
    * @return PropertyDTO
    */
    public PropertyDTO addPropertyDetails(PropertyDTO addPropertyDTO) throws ApplicationException {

        // The insert and the id lookup both run inside this try, so a SQLException from either one
        // surfaces as the add database-error key.
        try {
            logger.info("ENTRY: addPropertyDetails");

            // getSeller() must not be null: a null seller throws NullPointerException here, before
            // anything is written, and the method then ends in the general-failure branch.
            logger.debug("Seller ID is: " + addPropertyDTO.getSeller().toString());

            //get service implementation object
            AddPropertyDetailsDAO addPropertyDAO = new AddPropertyDetailsDAO();

            // The insert passes user, type, status, the address parts, additional text, price,
            // picture URL and seller in this fixed positional order. Several of the address
            // arguments are Strings, so swapping two of them would still compile but would store
            // the values in the wrong columns.
            addPropertyDAO.execute(
                addPropertyDTO.getUserId(),
                addPropertyDTO.getType(),
                
                addPropertyDTO.getStatus(),
                addPropertyDTO.getCountryCode(),
                addPropertyDTO.getPostalCode(),
                
                addPropertyDTO.getRegion(),
                addPropertyDTO.getMunicipality(),
                addPropertyDTO.getStreetName(),
                addPropertyDTO.getBuildingNumber(),
                addPropertyDTO.getUnitNumber(),
                addPropertyDTO.getPostOfficeBox(),

                addPropertyDTO.getAdditionalText(),
                addPropertyDTO.getPrice(),
                addPropertyDTO.getPictureURL(),
                addPropertyDTO.getSeller()
                );

            // Update the id
            addPropertyDTO.setId(retrieveNewPropertyId(addPropertyDTO));

            // This is the caller's own DTO, now carrying the id found by retrieveNewPropertyId.
            // addPropertyFeatures reads that id, so it must be given this returned object.
            return addPropertyDTO;
        }
        catch (SQLException e) {

            // Logs only the SQL message text, then replaces the exception with an
            // ApplicationException whose key marks a database failure during an add.
            logger.error("Error when when adding property details" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertyadd.dberror");
            throw applicationException;
        }
        catch (Exception e) {
            // Any non-SQL failure is reported under the general-failure key without being logged
            // here. This includes a NullPointerException from a missing seller and a failed lookup
            // in retrieveNewPropertyId.
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");

            throw applicationException;

        }

    } // end of addPropertyDetails

    /**
     * Builds a listing record from a property and sends it through the listing-service DAO.
     * RemoteException is not wrapped, so a caller sees the remote failure directly. The method
     * reads getId(), so the DTO should already hold the id assigned by addPropertyDetails.
     */
    private void addToListingService(PropertyDTO propertyDTO) throws RemoteException {
        ListingServiceDAO listServiceDAO = new ListingServiceDAO();
        ListingDTO listDto = new ListingDTO();

        // The address is street, municipality, postal code and country code joined by single
        // spaces, for example "Elm Road Northtown 12345 CA". A null part is appended by
        // StringBuffer as the text "null".
        StringBuffer buf = new StringBuffer();

        buf.append(propertyDTO.getStreetName());
        buf.append(" ");
        buf.append(propertyDTO.getMunicipality());
        buf.append(" ");
        buf.append(propertyDTO.getPostalCode());
        buf.append(" ");
        buf.append(propertyDTO.getCountryCode());

        listDto.setListingAddress(buf.toString());
        // getUserId() must not be null; otherwise toString() throws NullPointerException before
        // the listing is sent.
        listDto.setListingAgent(propertyDTO.getUserId().toString());
        // The description is fixed text and is not taken from the property's additional text.
        listDto.setListingDescription("A great property added by Sal404");
        listDto.setListingId(propertyDTO.getId());
        listDto.setListingPrice(propertyDTO.getPrice());

        listServiceDAO.addListing(listDto);

    }

    /**
    * This method adds each feature of the given vector to the property and returns the PropertyDTO.
    * @param PropertyDTO
    * @param PropertyFeatureVectorDTO
    * @throws ApplicationException
    * @return PropertyDTO
    */
    public PropertyDTO addPropertyFeatures(PropertyDTO propertyDTO, PropertyFeatureVectorDTO featureVectorDTO)
            throws ApplicationException {
        logger.debug("adding property features");

        PropertyFeatureDTO propFeatureDTO = null;

        // Inserts run one feature at a time inside a single try. A failure on one feature stops
        // the loop, and the remaining features are not sent.
        try {
            //get service implementation object
            AddPropertyDetailsFeatureDAO addPropertyDetailsFeatureDAO = new AddPropertyDetailsFeatureDAO();

            // An empty vector runs no inserts and returns the DTO as given. Each element must be a
            // PropertyFeatureDTO; any other element throws ClassCastException, which ends in the
            // general-failure branch.
            for (int i = 0; i < featureVectorDTO.size(); i++) {
                propFeatureDTO = (PropertyFeatureDTO) featureVectorDTO.elementAt(i);

                // Every feature row is keyed by propertyDTO.getId(), so that id must already be
                // set, for example by addPropertyDetails. All features in one call share that id.
                addPropertyDetailsFeatureDAO.execute(
                    propertyDTO.getId(), 
                    propFeatureDTO.getName(), 
                    propFeatureDTO.getValue());
            }

            // Returns the same DTO it was given; this method changes nothing on it.
            return propertyDTO;
        }
        catch (SQLException e) {
            // SQL failures here reuse the add-property database key. By key alone, a caller cannot
            // tell a feature insert failure from a details insert failure.
            logger.error("Error when when adding property details" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertyadd.dberror");
            throw applicationException;
        }
        catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            throw applicationException;
        }
    } // end of addPropertyFeatures

    /**
    * This method basically returns the correct id for a new property
    * @param PropertyDTO
    * @throws SQLException
    * @return Integer
    */
    public Integer retrieveNewPropertyId(PropertyDTO addPropertyDTO) throws SQLException {
        // Finds the id of a property that has just been inserted. It queries with the user,
        // building number, street, unit, PO box, price and picture URL, and these values must
        // equal what addPropertyDetails stored.
        NewPropertyIdDAO newPropertyIdDAO = new NewPropertyIdDAO();

        // Country, postal code, region, municipality, type, status and seller are not passed to
        // this lookup.
        newPropertyIdDAO.execute(
            addPropertyDTO.getUserId(), 
            addPropertyDTO.getBuildingNumber(), 
            addPropertyDTO.getStreetName(),
            addPropertyDTO.getUnitNumber(), 
            addPropertyDTO.getPostOfficeBox(), 
            addPropertyDTO.getPrice(),
            addPropertyDTO.getPictureURL());

        // SQLException is declared rather than wrapped, so a caller outside a try must handle it;
        // addPropertyDetails maps it to the add database key.
        NewPropertyIdDAORow[] newPropertyIdRow = newPropertyIdDAO.getRows();

        // Only the first returned row is used. An empty or missing result makes the indexing throw
        // instead of returning null.
        Integer propertyId = (Integer) newPropertyIdRow[0].getPROP_PROP_ID();

        return propertyId;

    } // end of retrieveNewPropertyId


    /**
    * This method loads the details of the property with the given id into a PropertyDTO
    * @param Integer
    * @throws ApplicationException
    * @return PropertyDTO
    */
    public PropertyDTO populatePropertyDetails(Integer propertyId) throws ApplicationException {

        // The log labels name the modify-load flow rather than this method, so search the logs for
        // modifyPropertyDetailsLoad to trace it.
        logger.info("ENTRY: modifyPropertyDetailsLoad");

        // create the object that will hold the filled in details for this method
        PropertyDTO propertyDTO;
        propertyDTO = new PropertyDTO();

        // The id on the DTO is the one passed in; it is not read back from the row.
        propertyDTO.setId(propertyId);

        try {
            // set the internal id
            propertyDTO.setId(propertyId);

            //get service implementation object
            GetPropertyByIdDAO getPropertyByIdDAO = new GetPropertyByIdDAO();

            // Exactly one row is expected and only index 0 is read. An empty result throws and
            // ends in the general-failure branch.
            getPropertyByIdDAO.execute(propertyId);

            GetPropertyByIdDAORow[] getPropertyByIdRowDAO = getPropertyByIdDAO.getRows();

            // Each nullable text column is mapped to "" when null, so callers can show or
            // re-submit the value without a null check. The same rule is applied to the nine text
            // fields below, ending with the picture URL.
            if (getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_ADDL_TEX() != null) {
                propertyDTO.setAdditionalText((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_ADDL_TEX());
            } else {
                propertyDTO.setAdditionalText("");
            }

            if (getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_BLDG_NUM() != null) {
                propertyDTO.setBuildingNumber((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_BLDG_NUM());
            } else {
                propertyDTO.setBuildingNumber("");
            }

            if (getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_MUNI() != null) {
                propertyDTO.setMunicipality((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_MUNI());
            } else {
                propertyDTO.setMunicipality("");
            }

            if (getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_PO_BOX() != null) {
                propertyDTO.setPostOfficeBox((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_PO_BOX());
            } else {
                propertyDTO.setPostOfficeBox("");
            }

            if (getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_POST_CD() != null) {
                propertyDTO.setPostalCode((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_POST_CD());
            } else {
                propertyDTO.setPostalCode("");
            }

            if (getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_RGN() != null) {
                propertyDTO.setRegion((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_RGN());
            } else {
                propertyDTO.setRegion("");
            }

            if (getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_STRT_NAM() != null) {
                propertyDTO.setStreetName((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_STRT_NAM());
            } else {
                propertyDTO.setStreetName("");
            }

            if (getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_UNIT_NUM() != null) {
                propertyDTO.setUnitNumber((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_UNIT_NUM());
            } else {
                propertyDTO.setUnitNumber("");
            }

            if (getPropertyByIdRowDAO[0].getPROP_PROP_PIC_URL() != null) {
                propertyDTO.setPictureURL((String) getPropertyByIdRowDAO[0].getPROP_PROP_PIC_URL());
            } else {
                propertyDTO.setPictureURL("");
            }

            // Price, country code, user, status, type and seller are copied without a default. Any
            // of them may be null on the DTO if its column is null.
            BigDecimal price;
            price = (BigDecimal) getPropertyByIdRowDAO[0].getPROP_PROP_PRICE();

            logger.debug("Price is " + price);

            propertyDTO.setPrice(price);
            // Country code is the only text field loaded here without the empty-string default.
            propertyDTO.setCountryCode((String) getPropertyByIdRowDAO[0].getPROP_PROP_ADDR_CNTRY_CD());
            propertyDTO.setUserId((Integer) getPropertyByIdRowDAO[0].getPROP_USR_ID());
            propertyDTO.setStatus((Integer) getPropertyByIdRowDAO[0].getPROP_PROP_STATUS_ID());
            propertyDTO.setType((Integer) getPropertyByIdRowDAO[0].getPROP_PROP_TYPE_ID());

            // The seller is read back although modifyPropertyDetails does not send it, so an edit
            // cannot change the seller through this DTO.
            propertyDTO.setSeller((Integer) getPropertyByIdRowDAO[0].getPROP_PROP_PROP_SELLER());

            logger.info("Seller is " + propertyDTO.getSeller());

        }
        catch (SQLException e) {
            // A SQL failure while loading uses the modify-load database key, which is separate
            // from the modify-save key.
            logger.error("Error when when loading modify property details" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertymodifyload.dberror");
            throw applicationException;
        }
        catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            throw applicationException;
        }

        logger.info("EXIT:  modifyPropertyDetailsLoad");

        // Reached only on success, because every failure path has already thrown.
        return propertyDTO;
    }

    /**
    * This method updates the details of a property from the given PropertyDTO.
    * @param PropertyDTO
    * @throws ApplicationException
    */
    public void modifyPropertyDetails(PropertyDTO modifyPropertyDTO) throws ApplicationException {
        // The update is keyed on getId(), so the DTO must carry the id of an existing property,
        // such as one filled by populatePropertyDetails.
        logger.info("ENTRY: modifyPropertyDetails");

        try {
            logger.info("ENTRY: modifyPropertyDetails");

            //get service implementation object
            ModifyPropertyDetailsDAO modifyPropertyDetailsDAO = new ModifyPropertyDetailsDAO();

            // The arguments follow the add order with the id in front and no seller. Since no
            // seller value is sent, an edit cannot change it.
            modifyPropertyDetailsDAO.execute(
                modifyPropertyDTO.getId(), 
                modifyPropertyDTO.getUserId(),
                modifyPropertyDTO.getType(), 
                
                modifyPropertyDTO.getStatus(), 
                modifyPropertyDTO.getCountryCode(), 
                modifyPropertyDTO.getPostalCode(),
                
                modifyPropertyDTO.getRegion(), 
                modifyPropertyDTO.getMunicipality(),
                modifyPropertyDTO.getStreetName(), 
                modifyPropertyDTO.getBuildingNumber(),
                modifyPropertyDTO.getUnitNumber(), 
                modifyPropertyDTO.getPostOfficeBox(),
                modifyPropertyDTO.getAdditionalText(), 
                modifyPropertyDTO.getPrice(),
                modifyPropertyDTO.getPictureURL());
        }
        catch (SQLException e) {
            // SQL failures use the modify database key.
            logger.error("Error when when modifying property details" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertymodify.dberror");
            throw applicationException;
        }
        catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            throw applicationException;
        }

        // Only success reaches this log. The method returns nothing, so callers learn of a failure
        // only through ApplicationException.
        logger.info("EXIT:  modifyPropertyDetails");
    }

    /**
    * This method basically returns a collection of all the property status type ids and descriptions
    * @param no params
    * @throws ApplicationException
    * @return ArrayList
    */
    public ArrayList getPropertyStatus() throws ApplicationException {
        // The list is created before the try, so a status table with no rows yields an empty list
        // rather than an error.
        ArrayList arrayPropertyStatus = new ArrayList();

        try {
            logger.info("ENTRY: getPropertyStatus");

            // get propStatus rows from the table
            GetPropertyStatusDAO getPropertyStatusDAO = new GetPropertyStatusDAO();
            // Takes no arguments, so the result does not depend on any one property.
            getPropertyStatusDAO.execute();

            GetPropertyStatusDAORow[] getPropertyStatusDAORow = getPropertyStatusDAO.getRows();

            // Each row becomes one PropertyStatusDTO holding the id and description, added in the
            // order the DAO returns the rows.
            for (int i = 0; i < getPropertyStatusDAO.getRows().length; i++)
            {
                PropertyStatusDTO propertyStatusDTO = new PropertyStatusDTO();

                Integer propertyStatusId = (Integer) getPropertyStatusDAORow[i].getPROP_STS_PROP_STS_ID();
                propertyStatusDTO.setId(propertyStatusId);
                propertyStatusDTO.setDescription((String) getPropertyStatusDAORow[i].getPROP_STS_PROP_STS_DESC());
                arrayPropertyStatus.add(propertyStatusDTO);
            }

        }
        catch (SQLException e) {
            // SQL failures use the property-status database key.
            logger.error("Error when executing get country code" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertystatus.dberror");
            throw applicationException;

        }
        catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            throw applicationException;
        }

        logger.info("EXIT:  getPropertyStatus");
        return arrayPropertyStatus;

    } // end of getPropertyStatus

    /**
    * This method basically returns a PropertyDetailsDTO with all the parameters of the property with the given id
    * @param int
    * @throws ApplicationException
    * @return ResultPropertyDetailsDTO
    */
    public ResultPropertyDetailsDTO viewPropertyDetails(int propertyId) throws ApplicationException {
        logger.info("ENTRY: viewPropertyDetails");

        // the return object
        ResultPropertyDetailsDTO resultFromPropertyDetailsDTO = new ResultPropertyDetailsDTO();

        BigDecimal tempPrice = null;

        try {
            // get propertydetails rows from the table
            GetPropertyDetailsDAO propertyDetailsDAO = new GetPropertyDetailsDAO();
            // The int id is boxed because execute takes an Integer. The same id drives the
            // features query below.
            propertyDetailsDAO.execute(new Integer(propertyId));
            GetPropertyDetailsRowDAO getDetailsRowDAO; // for better readability

            //should be just a single row
            getDetailsRowDAO = propertyDetailsDAO.getRows()[0];

            // Applies the same null-to-empty rule as populatePropertyDetails to the nine address
            // and picture fields. The names, country and descriptions set further down keep null.
            if (getDetailsRowDAO.getPROP_PROP_ADDR_ADDL_TEX() != null) {
                resultFromPropertyDetailsDTO.setAddressAdditionalText((String) getDetailsRowDAO.getPROP_PROP_ADDR_ADDL_TEX());
            } else {
                resultFromPropertyDetailsDTO.setAddressAdditionalText("");
            }

            if (getDetailsRowDAO.getPROP_PROP_ADDR_BLDG_NUM() != null) {
                resultFromPropertyDetailsDTO.setAddressBuildingNumber((String) getDetailsRowDAO.getPROP_PROP_ADDR_BLDG_NUM());
            } else {
                resultFromPropertyDetailsDTO.setAddressBuildingNumber("");
            }

            if (getDetailsRowDAO.getPROP_PROP_ADDR_MUNI() != null) {
                resultFromPropertyDetailsDTO.setAddressMunicipality((String) getDetailsRowDAO.getPROP_PROP_ADDR_MUNI());
            } else {
                resultFromPropertyDetailsDTO.setAddressMunicipality("");
            }

            if (getDetailsRowDAO.getPROP_PROP_ADDR_PO_BOX() != null) {
                resultFromPropertyDetailsDTO.setAddressPOBox((String) getDetailsRowDAO.getPROP_PROP_ADDR_PO_BOX());
            } else {
                resultFromPropertyDetailsDTO.setAddressPOBox("");
            }

            if (getDetailsRowDAO.getPROP_PROP_ADDR_POST_CD() != null) {
                resultFromPropertyDetailsDTO.setAddressPostCode((String) getDetailsRowDAO.getPROP_PROP_ADDR_POST_CD());
            } else {
                resultFromPropertyDetailsDTO.setAddressPostCode("");
            }

            if (getDetailsRowDAO.getPROP_PROP_ADDR_RGN() != null) {
                resultFromPropertyDetailsDTO.setAddressRegion((String) getDetailsRowDAO.getPROP_PROP_ADDR_RGN());
            } else {
                resultFromPropertyDetailsDTO.setAddressRegion("");
            }

            if (getDetailsRowDAO.getPROP_PROP_ADDR_STRT_NAM() != null) {
                resultFromPropertyDetailsDTO.setAddressStreetName((String) getDetailsRowDAO.getPROP_PROP_ADDR_STRT_NAM());
            } else {
                resultFromPropertyDetailsDTO.setAddressStreetName("");
            }

            if (getDetailsRowDAO.getPROP_PROP_ADDR_UNIT_NUM() != null) {
                resultFromPropertyDetailsDTO.setAddressUnitNumber((String) getDetailsRowDAO.getPROP_PROP_ADDR_UNIT_NUM());
            } else {
                resultFromPropertyDetailsDTO.setAddressUnitNumber("");
            }

            if (getDetailsRowDAO.getPROP_PROP_PIC_URL() != null) {
                resultFromPropertyDetailsDTO.setPictureURL((String) getDetailsRowDAO.getPROP_PROP_PIC_URL());
            } else {
                resultFromPropertyDetailsDTO.setPictureURL("");
            }

            // Price must not be null, because doubleValue() on a null price throws
            // NullPointerException and the call fails as a fatal general failure. The conversion
            // yields the nearest double, so BigDecimal 250000.10 becomes 250000.1.
            tempPrice = (BigDecimal) getDetailsRowDAO.getPROP_PROP_PRICE();
            resultFromPropertyDetailsDTO.setPrice(tempPrice.doubleValue());
            // Country name, user name and the status and type descriptions arrive as readable text
            // on this row, whereas populatePropertyDetails returns the raw ids.
            resultFromPropertyDetailsDTO.setCountryName((String) getDetailsRowDAO.getCNTRY_CNTRY_NAME());
            resultFromPropertyDetailsDTO.setUserName((String) getDetailsRowDAO.getUSR_USR_USERNAME());
            resultFromPropertyDetailsDTO.setStatusDescription((String) getDetailsRowDAO.getPROP_STS_PROP_STS_DESC());
            resultFromPropertyDetailsDTO.setTypeDescription((String) getDetailsRowDAO.getPROP_TYPE_PROP_TYPE_DESC());

            String firstName = (String) getDetailsRowDAO.getUSR_USR_FIRST_NAME();
            resultFromPropertyDetailsDTO.setFirstName(firstName);

            String lastName = (String) getDetailsRowDAO.getUSR_USR_LAST_NAME();
            resultFromPropertyDetailsDTO.setLastName(lastName);

            // holds the record of results
            Vector vectorPropertyFeatures = new Vector();

            GetPropertyFeaturesDAORow[] getPropertyFeaturesDAORow;
            GetPropertyFeaturesDAO propertyFeaturesDAO = new GetPropertyFeaturesDAO();
            // The features query runs only after the details row was read. A property with no
            // details row therefore fails before its features are fetched.
            propertyFeaturesDAO.execute(new Integer(propertyId));
            getPropertyFeaturesDAORow = propertyFeaturesDAO.getRows();

            // Zero feature rows leave an empty, non-null Vector on the result.
            for (int i = 0; i < getPropertyFeaturesDAORow.length; i++)
            {
                ResultPropertyFeaturesDTO propertyFeatureDTO = new ResultPropertyFeaturesDTO();

                String designator = (String) getPropertyFeaturesDAORow[i].getPROP_FTR_ITM_PROP_FTR_NAME();
                propertyFeatureDTO.setName(designator);

                String value = (String) getPropertyFeaturesDAORow[i].getPROP_FTR_ITM_PROP_FTR_VALUE();
                propertyFeatureDTO.setValue(value);

                // Each entry is a ResultPropertyFeaturesDTO whose name and value are taken as they
                // are, so a null value stays null.
                vectorPropertyFeatures.add(propertyFeatureDTO);
            }

            // add vector to dto object
            resultFromPropertyDetailsDTO.setPropertyFeatures(vectorPropertyFeatures);
        }
        catch (SQLException e) {
            logger.error("Error when executing view property details" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.property.dberror");
            // Both failure branches of this method set FATAL_ERROR, whereas the add, modify and
            // status methods set no severity.
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;

        }
        catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;
        }

        logger.info("EXIT:  viewPropertyDetails");
        return resultFromPropertyDetailsDTO;

    } // end of viewPropertyDetails

    /**
    * This method basically returns a PropertiesDTO with all the properties of a particular agent
    * @param int
    * @throws ApplicationException
    * @return Vector
    */
    public Vector viewAgentProperties(int agentId) throws ApplicationException {
        logger.info("ENTRY: viewAgentProperties");

        // holds the record of results
        Vector vectorProperties = new Vector();

        // a row object
        ResultPropertiesDTO PropertiesDTO = null;

        try {
            // get propdetails rows from the table
            GetPropertiesForAgentDAO propertiesDetailsDAO = new GetPropertiesForAgentDAO();
            // All properties for the given agent id come from one query. An agent with none yields
            // an empty Vector.
            propertiesDetailsDAO.execute(new Integer(agentId));
            GetPropertiesForAgentDAORow[] getPropertiesForAgentDAORow = propertiesDetailsDAO.getRows();

            // A new ResultPropertiesDTO is made for each row. Reusing one object would make every
            // Vector entry point to the data of the last row.
            for (int i = 0; i < getPropertiesForAgentDAORow.length; i++)
            {

                // create and a new object for each row
                PropertiesDTO = new ResultPropertiesDTO();

                // create temp variables for conversion for the db object and update the PropertiesDTO
                // with these  
                Integer propertyId = (Integer) getPropertiesForAgentDAORow[i].getPROP_PROP_ID();
                PropertiesDTO.setId(propertyId);

                String streetName = (String) getPropertiesForAgentDAORow[i].getPROP_PROP_ADDR_STRT_NAM();
                PropertiesDTO.setAddressStreetName(streetName);

                String propertyTypeDescription = (String) getPropertiesForAgentDAORow[i].getPROP_TYPE_PROP_TYPE_DESC();
                PropertiesDTO.setTypeDescription(propertyTypeDescription);

                String propertyStatusDescription = (String) getPropertiesForAgentDAORow[i].getPROP_STS_PROP_STS_DESC();
                PropertiesDTO.setStatusDescription(propertyStatusDescription);

                BigDecimal price = (BigDecimal) getPropertiesForAgentDAORow[i].getPROP_PROP_PRICE();
                // A null price in any row throws, and the whole list fails with a fatal general
                // failure rather than that row being skipped.
                PropertiesDTO.setPrice(price.doubleValue());

                String userName = (String) getPropertiesForAgentDAORow[i].getUSR_USR_USERNAME();
                PropertiesDTO.setUserName(userName);

                String firstName = (String) getPropertiesForAgentDAORow[i].getUSR_USR_FIRST_NAME();
                PropertiesDTO.setFirstName(firstName);

                String lastName = (String) getPropertiesForAgentDAORow[i].getUSR_USR_LAST_NAME();
                PropertiesDTO.setLastName(lastName);

                // add this fully populated dto to the vector
                vectorProperties.add(PropertiesDTO);
            }
        } //end try block
        catch (SQLException e) {
            // SQL failures use the agent-properties database key and are marked fatal.
            logger.error("Error when executing view properties for agent" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertiesagent.dberror");
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;
        }
        catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;
        }

        logger.info("EXIT:  viewAgentProperties");
        return vectorProperties;

    } // end of viewAgentProperties

    /**
    * This method basically returns a collection of matching properties based on the criteria from the input
    * parameter
    * @param SearchPropertiesByCriteriaDTO
    * @throws ApplicationException
    * @return Vector
    */
    public Vector searchByCriteria(SearchPropertiesByCriteriaDTO searchByCriteriaDTO)
            throws ApplicationException {
        logger.info("ENTRY: searchByCriteria");

        // Min and max are joined with no separator, so min "100000" and max "200000" log as "Input
        // is100000200000".
        logger.info("Input is" + searchByCriteriaDTO.getMinPrice() + searchByCriteriaDTO.getMaxPrice());

        // holds the record of results
        Vector vectorProperties = new Vector();

        try {
            // The type id arrives as a String. A null or non-numeric value throws
            // NumberFormatException, which becomes a fatal general failure before any query runs.
            Integer propertyType = new Integer(Integer.parseInt(searchByCriteriaDTO.getPropertyTypeId()));
            
            logger.info("type " + propertyType);

            // Prices must be whole numbers. "150000" gives BigDecimal 150000 with scale 0, while
            // "150000.50" fails Long.parseLong and ends in the general-failure branch.
            long tempMin = Long.parseLong(searchByCriteriaDTO.getMinPrice());
            BigDecimal minPriceBDec = BigDecimal.valueOf(tempMin);
            logger.info("min" + tempMin);
            
            long tempMax = Long.parseLong(searchByCriteriaDTO.getMaxPrice());
            logger.info("Max" + tempMax);
            BigDecimal maxPriceBDec = BigDecimal.valueOf(tempMax);

            
            // The postal code is passed on unparsed and may be null.
            String postalCode = searchByCriteriaDTO.getPostalCode();
            logger.info("Post code" + postalCode);
            GetPropertiesBySearchCriteriaDAO searchCriteria = new GetPropertiesBySearchCriteriaDAO();
            // Argument order is type, min price, max price, postal code, matching returnSearch
            // below.
            searchCriteria.execute(propertyType, minPriceBDec, maxPriceBDec, postalCode);

            // a row object
            ResultPropertiesDTO PropertiesDTO = null;

            GetPropertiesBySearchCriteriaRowDAO[] getResultsRow = searchCriteria.getRows();

            // Rows are mapped field for field as in viewAgentProperties, so both methods return
            // ResultPropertiesDTO entries of the same shape.
            for (int i = 0; i < getResultsRow.length; i++)
            {

                // create and a new object for each row
                PropertiesDTO = new ResultPropertiesDTO();

                // create temp variables for conversion for the db object and update the PropertiesDTO
                // with these  
                // the property id
                Integer propertyId = (Integer) getResultsRow[i].getPROP_PROP_ID();
                PropertiesDTO.setId(propertyId);

                // the street name
                String streetName = (String) getResultsRow[i].getPROP_PROP_ADDR_STRT_NAM();
                PropertiesDTO.setAddressStreetName(streetName);

                // the type
                String propertyTypeDescription = (String) getResultsRow[i].getPROP_TYPE_PROP_TYPE_DESC();
                PropertiesDTO.setTypeDescription(propertyTypeDescription);

                // the status
                String propertyStatusDescription = (String) getResultsRow[i].getPROP_STS_PROP_STS_DESC();
                PropertiesDTO.setStatusDescription(propertyStatusDescription);

                // the price of the property
                BigDecimal price = (BigDecimal) getResultsRow[i].getPROP_PROP_PRICE();
                // A null price in any row aborts the whole search with a fatal general failure.
                PropertiesDTO.setPrice(price.doubleValue());

                String userName = (String) getResultsRow[i].getUSR_USR_USERNAME();
                PropertiesDTO.setUserName(userName);

                String firstName = (String) getResultsRow[i].getUSR_USR_FIRST_NAME();
                PropertiesDTO.setFirstName(firstName);

                String lastName = (String) getResultsRow[i].getUSR_USR_LAST_NAME();
                PropertiesDTO.setLastName(lastName);

                // add this fully populated dto to the vector
                vectorProperties.add(PropertiesDTO);
            }
        } //end try block
        catch (SQLException e) {
            // SQL failures use the property-search database key, the same key returnSearch uses.
            logger.error("Error when executing search properties" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertiessearch.dberror");
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;
        }
        catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;
        }
        logger.info("EXIT:  searchByCriteria");
        return vectorProperties;
    }

    /**
     * Runs the same search as searchByCriteria with the same parsing rules, but returns the rows
     * flattened into one String. Because it is static, it can be called without a manager
     * instance.
     */
    public static String returnSearch(SearchPropertiesByCriteriaDTO searchByCriteriaDTO)
            throws ApplicationException {

        // Starts empty, so a search with no matches returns "" rather than null.
        String returnSearch = new String();

        try {
            logger.info("ENTRY: returnStringFromSearchByCriteria");

            Integer type = new Integer(Integer.parseInt(searchByCriteriaDTO.getPropertyTypeId()));
            long tempMin = Long.parseLong(searchByCriteriaDTO.getMinPrice());
            BigDecimal minPriceBDec = BigDecimal.valueOf(tempMin);
            long tempMax = Long.parseLong(searchByCriteriaDTO.getMaxPrice());
            BigDecimal maxPriceBDec = BigDecimal.valueOf(tempMax);
            String postalCode = searchByCriteriaDTO.getPostalCode();
            GetPropertiesBySearchCriteriaDAO searchCriteria = new GetPropertiesBySearchCriteriaDAO();
            searchCriteria.execute(type, minPriceBDec, maxPriceBDec, postalCode);

            GetPropertiesBySearchCriteriaRowDAO[] getResultsRow = searchCriteria.getRows();

            // each row is appended as comma-separated fields terminated by ":"
            for (int i = 0; i < getResultsRow.length; i++) {
                // the property id
                Integer propertyId = (Integer) getResultsRow[i].getPROP_PROP_ID();
                // The id is appended with no leading separator. Each row after the first still
                // starts cleanly, because the row before it ended with ":".
                returnSearch = returnSearch + propertyId;

                // the street name
                String streetName = (String) getResultsRow[i].getPROP_PROP_ADDR_STRT_NAM();
                // Text fields are appended unescaped, so a comma or colon inside a street name
                // would be taken as a separator by anyone splitting the result.
                returnSearch = returnSearch + "," + streetName;

                // the type
                String propertyTypeDescription = (String) getResultsRow[i].getPROP_TYPE_PROP_TYPE_DESC();
                returnSearch = returnSearch + "," + propertyTypeDescription;

                // the status
                String propertyStatusDescription = (String) getResultsRow[i].getPROP_STS_PROP_STS_DESC();
                returnSearch = returnSearch + "," + propertyStatusDescription;

                // the price of the property
                BigDecimal price = (BigDecimal) getResultsRow[i].getPROP_PROP_PRICE();
                // BigDecimal is appended through toString and keeps its scale, so 250000.00
                // appears as "250000.00" here, while searchByCriteria returns 250000.0 as a
                // double. A null price appends "null" instead of throwing.
                returnSearch = returnSearch + "," + price;

                // Null text fields are appended as the literal "null" through string
                // concatenation.
                String userName = (String) getResultsRow[i].getUSR_USR_USERNAME();
                returnSearch = returnSearch + "," + userName;

                String firstName = (String) getResultsRow[i].getUSR_USR_FIRST_NAME();
                returnSearch = returnSearch + "," + firstName;

                String lastName = (String) getResultsRow[i].getUSR_USR_LAST_NAME();
                // Closes the row with ":". For example, id 7, Elm Road, House, Sold, 250000.00,
                // agent1, A, B gives "7,Elm Road,House,Sold,250000.00,agent1,A,B:".
                returnSearch = returnSearch + "," + lastName + ":";
            }
        } //end try block
        catch (SQLException e) {
            logger.error("Error when executing search properties" + e.getMessage());
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.propertiessearch.dberror");
            applicationException.setSeverityLevel(ApplicationException.FATAL_ERROR);
            throw applicationException;
        }
        catch (Exception e) {
            ApplicationException applicationException = new ApplicationException();
            applicationException.setStrutsMessage("prop.error.general.failure");
            // This branch sets no severity level, unlike the SQL branch above it.
            throw applicationException;
        }
        logger.info("EXIT:  returnStringFromSearchByCriteria");
        return returnSearch;
    } // end of returnSearch

    
    /**
     * Builds the same listing record as addToListingService, with its own fixed description, and
     * sends it through changeListing instead of addListing. RemoteException is not wrapped.
     */
    private void changeListingService(PropertyDTO propertyDTO) throws RemoteException {
        ListingServiceDAO listServiceDAO = new ListingServiceDAO();
        ListingDTO listDto = new ListingDTO();

        // Uses the same address format as addToListingService: street, municipality, postal code
        // and country code, joined by single spaces.
        StringBuffer buf = new StringBuffer();

        buf.append(propertyDTO.getStreetName());
        buf.append(" ");
        buf.append(propertyDTO.getMunicipality());
        buf.append(" ");
        buf.append(propertyDTO.getPostalCode());
        buf.append(" ");
        buf.append(propertyDTO.getCountryCode());

        listDto.setListingAddress(buf.toString());
        // getUserId() must not be null, or toString() throws before the change is sent.
        listDto.setListingAgent(propertyDTO.getUserId().toString());
        listDto.setListingDescription("A great property changed by Sal404");
        // The listing id comes from getId(), which is the same value addToListingService sends, so
        // both calls refer to one listing per property.
        listDto.setListingId(propertyDTO.getId());
        listDto.setListingPrice(propertyDTO.getPrice());

        listServiceDAO.changeListing(listDto);

    }


} // end of class
