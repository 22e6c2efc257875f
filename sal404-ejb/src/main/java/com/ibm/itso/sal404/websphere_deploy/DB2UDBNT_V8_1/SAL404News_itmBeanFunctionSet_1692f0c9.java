package com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Runs the SQL for the NEWS_ITM table on behalf of the bean, picking the statement by function
 * name; the injector fills the input records in the column order these methods read.
 */
public class SAL404News_itmBeanFunctionSet_1692f0c9 extends WSResourceAdapterBase implements
    DataAccessFunctionSet {

  /**
   * Holds the eight function names set up in the constructor, each mapped to its case in execute.
   */
  private HashMap functionHash = new HashMap(8);

  /**
   * Dispatches the access method named by the interaction spec.
   *
   * @param interactionSpec The interaction spec naming the access method to execute
   * @param inputRecord An IndexedRecord that contains any input parameter values required
   *     to execute the method
   * @param connection An Object representing the connection used to execute the method
   * @return A Record containing any results from executing the method, or null
   *     if there are no results
   * @throws ResourceException
   */
  public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)
      throws ResourceException {

    String functionName = interactionSpec.getFunctionName();
    Record outputRecord = null;
    // A name that is not in functionHash makes get return null, and unboxing that null throws
    // NullPointerException before any SQL runs.
    int functionIndex = ((Integer)functionHash.get(functionName)).intValue();

    // Each case number must match the Integer the constructor stores for that name. Adding a
    // function means changing both places.
    switch (functionIndex) {
      case 0: {
        Create(inputRecord, connection, interactionSpec);
        break;
      }
      case 1: {
        Remove(inputRecord, connection, interactionSpec);
        break;
      }
      case 2: {
        Store(inputRecord, connection, interactionSpec);
        break;
      }
      case 3: {
        StoreUsingOCC(inputRecord, connection, interactionSpec);
        break;
      }
      case 4: {
        outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
        break;
      }
      case 5: {
        outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
        break;
      }
      case 6: {
        ReadReadChecking(inputRecord, connection, interactionSpec);
        break;
      }
      case 7: {
        ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
        break;
      }
    }
    return outputRecord;
  }

  /**
   * Inserts a row.
   *
   * @param inputRecord An IndexedRecord that contains any input parameter values required
   *     to execute the method
   * @param connection An Object representing the connection used to execute the method
   * @throws ResourceException
   */
  public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      pstmt = prepareStatement(connection,
          "INSERT INTO DB2ADMIN.NEWS_ITM (NEWS_ITM_ID, NEWS_ITM_TITLE, NEWS_ITM_DATE, NEWS_ITM_AUTHOR, NEWS_ITM_BODY) VALUES (?, ?, ?, ?, ?)");
      // Record indexes 0 to 4 follow the column order of the INSERT. A null value is bound as SQL
      // NULL with that column's type, for example LONGVARCHAR for the body.
      String newsItmId = (String)(inputRecord.get(0));
      if (newsItmId != null) {
        pstmt.setString(1, newsItmId);
      } else {
        pstmt.setNull(1, java.sql.Types.CHAR);
      }
      String newsItmTitle = (String)(inputRecord.get(1));
      if (newsItmTitle != null) {
        pstmt.setString(2, newsItmTitle);
      } else {
        pstmt.setNull(2, java.sql.Types.VARCHAR);
      }
      Date newsItmDate = (Date)(inputRecord.get(2));
      if (newsItmDate != null) {
        pstmt.setDate(3, newsItmDate);
      } else {
        pstmt.setNull(3, java.sql.Types.DATE);
      }
      String newsItmAuthor = (String)(inputRecord.get(3));
      if (newsItmAuthor != null) {
        pstmt.setString(4, newsItmAuthor);
      } else {
        pstmt.setNull(4, java.sql.Types.VARCHAR);
      }
      String newsItmBody = (String)(inputRecord.get(4));
      if (newsItmBody != null) {
        pstmt.setString(5, newsItmBody);
      } else {
        pstmt.setNull(5, java.sql.Types.LONGVARCHAR);
      }
      // A row count of 0 is wrapped as a NoSuchEntityException inside a ResourceException, so the
      // caller sees the same failure type for every write method.
      if (executeUpdate(connection, pstmt) == 0)
        throw createResourceException(new NoSuchEntityException(), getClass());
    } catch (SQLException e) {
      throw createResourceException(e, getClass());
    } finally {
      // The statement is returned to the connection on every path. An SQLException during the
      // return is swallowed so it cannot hide the exception already being thrown.
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (SQLException ex) {
      }
    }
  }

  /**
   * Deletes a row.
   *
   * @param inputRecord An IndexedRecord that contains any input parameter values required
   *     to execute the method
   * @param connection An Object representing the connection used to execute the method
   * @throws ResourceException
   */
  public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      pstmt = prepareStatement(connection,
          "DELETE FROM DB2ADMIN.NEWS_ITM  WHERE NEWS_ITM_ID = ?");
      String newsItmId = (String)(inputRecord.get(0));
      if (newsItmId != null) {
        pstmt.setString(1, newsItmId);
      } else {
        pstmt.setNull(1, java.sql.Types.CHAR);
      }
      // A count of 0 means no row had this id, and that is reported as NoSuchEntityException.
      if (executeUpdate(connection, pstmt) == 0)
        throw createResourceException(new NoSuchEntityException(), getClass());
    } catch (SQLException e) {
      throw createResourceException(e, getClass());
    } finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (SQLException ex) {
      }
    }
  }

  /**
   * Updates a row.
   *
   * @param inputRecord An IndexedRecord that contains any input parameter values required
   *     to execute the method
   * @param connection An Object representing the connection used to execute the method
   * @throws ResourceException
   */
  public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      pstmt = prepareStatement(connection,
          "UPDATE DB2ADMIN.NEWS_ITM  SET NEWS_ITM_TITLE = ?, NEWS_ITM_DATE = ?, NEWS_ITM_AUTHOR = ?, NEWS_ITM_BODY = ? WHERE NEWS_ITM_ID = ?");
      // The key sits in the WHERE clause, so the parameter positions differ from the record
      // indexes. Record index 0 (id) binds to parameter 5, and record indexes 1 to 4 bind to
      // parameters 1 to 4.
      String newsItmId = (String)(inputRecord.get(0));
      if (newsItmId != null) {
        pstmt.setString(5, newsItmId);
      } else {
        pstmt.setNull(5, java.sql.Types.CHAR);
      }
      String newsItmTitle = (String)(inputRecord.get(1));
      if (newsItmTitle != null) {
        pstmt.setString(1, newsItmTitle);
      } else {
        pstmt.setNull(1, java.sql.Types.VARCHAR);
      }
      Date newsItmDate = (Date)(inputRecord.get(2));
      if (newsItmDate != null) {
        pstmt.setDate(2, newsItmDate);
      } else {
        pstmt.setNull(2, java.sql.Types.DATE);
      }
      String newsItmAuthor = (String)(inputRecord.get(3));
      if (newsItmAuthor != null) {
        pstmt.setString(3, newsItmAuthor);
      } else {
        pstmt.setNull(3, java.sql.Types.VARCHAR);
      }
      String newsItmBody = (String)(inputRecord.get(4));
      if (newsItmBody != null) {
        pstmt.setString(4, newsItmBody);
      } else {
        pstmt.setNull(4, java.sql.Types.LONGVARCHAR);
      }
      // A count of 0 means no row matched the id, and that is reported as NoSuchEntityException.
      if (executeUpdate(connection, pstmt) == 0)
        throw createResourceException(new NoSuchEntityException(), getClass());
    } catch (SQLException e) {
      throw createResourceException(e, getClass());
    } finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (SQLException ex) {
      }
    }
  }

  /**
   * Updates a row for the optimistic concurrency path; the old record is fetched
   * from the interaction spec, and the same update as in Store is issued.
   *
   * @param inputRecord An IndexedRecord that contains any input parameter values required
   *     to execute the method
   * @param connection An Object representing the connection used to execute the method
   * @throws ResourceException
   */
  public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      pstmt = prepareStatement(connection,
          "UPDATE DB2ADMIN.NEWS_ITM  SET NEWS_ITM_TITLE = ?, NEWS_ITM_DATE = ?, NEWS_ITM_AUTHOR = ?, NEWS_ITM_BODY = ? WHERE NEWS_ITM_ID = ?");
      // The binding matches Store exactly: the id goes to parameter 5 and the other columns to
      // parameters 1 to 4.
      String newsItmId = (String)(inputRecord.get(0));
      if (newsItmId != null) {
        pstmt.setString(5, newsItmId);
      } else {
        pstmt.setNull(5, java.sql.Types.CHAR);
      }
      String newsItmTitle = (String)(inputRecord.get(1));
      if (newsItmTitle != null) {
        pstmt.setString(1, newsItmTitle);
      } else {
        pstmt.setNull(1, java.sql.Types.VARCHAR);
      }
      Date newsItmDate = (Date)(inputRecord.get(2));
      if (newsItmDate != null) {
        pstmt.setDate(2, newsItmDate);
      } else {
        pstmt.setNull(2, java.sql.Types.DATE);
      }
      String newsItmAuthor = (String)(inputRecord.get(3));
      if (newsItmAuthor != null) {
        pstmt.setString(3, newsItmAuthor);
      } else {
        pstmt.setNull(3, java.sql.Types.VARCHAR);
      }
      String newsItmBody = (String)(inputRecord.get(4));
      if (newsItmBody != null) {
        pstmt.setString(4, newsItmBody);
      } else {
        pstmt.setNull(4, java.sql.Types.LONGVARCHAR);
      }
      interactionSpec.getOldRecord();
      if (executeUpdate(connection, pstmt) == 0)
        throw createResourceException(new NoSuchEntityException(), getClass());
    } catch (SQLException e) {
      throw createResourceException(e, getClass());
    } finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (SQLException ex) {
      }
    }
  }

  /**
   * Finds an existing row by its primary key.
   *
   * @param inputRecord An IndexedRecord that contains any input parameter values required
   *     to execute the method
   * @param connection An Object representing the connection used to execute the method
   * @return A Record built from the query result
   * @throws ResourceException
   */
  public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException {

    PreparedStatement pstmt = null;
    ResultSet result = null;
    try {
      pstmt = prepareStatement(connection,
          " SELECT T1.NEWS_ITM_ID, T1.NEWS_ITM_TITLE, T1.NEWS_ITM_DATE, T1.NEWS_ITM_AUTHOR, T1.NEWS_ITM_BODY FROM DB2ADMIN.NEWS_ITM  T1 WHERE T1.NEWS_ITM_ID = ?");
      String newsItmId = (String)(inputRecord.get(0));
      if (newsItmId != null) {
        pstmt.setString(1, newsItmId);
      } else {
        pstmt.setNull(1, java.sql.Types.CHAR);
      }
      result = executeQuery(connection, pstmt);

    } catch (Throwable ex) {
      // The statement is returned only on failure. On success it stays open because its ResultSet
      // is passed to createCCIRecord.
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (SQLException ignored) {
      }
      throw createResourceException(ex, getClass());
    }
    // The CCI record is built from the live ResultSet, so the statement must not be returned
    // before this point.
    return createCCIRecord(connection, result);
  }

  /**
   * Finds an existing row by its primary key and locks it for update.
   *
   * @param inputRecord An IndexedRecord that contains any input parameter values required
   *     to execute the method
   * @param connection An Object representing the connection used to execute the method
   * @return A Record built from the query result
   * @throws ResourceException
   */
  public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException {

    PreparedStatement pstmt = null;
    ResultSet result = null;
    try {
      // FOR UPDATE with RS isolation keeps a lock on the selected row, so the row cannot be
      // changed by others before the following update.
      pstmt = prepareStatement(connection,
          " SELECT T1.NEWS_ITM_ID, T1.NEWS_ITM_TITLE, T1.NEWS_ITM_DATE, T1.NEWS_ITM_AUTHOR, T1.NEWS_ITM_BODY FROM DB2ADMIN.NEWS_ITM  T1 WHERE T1.NEWS_ITM_ID = ? FOR UPDATE  OF NEWS_ITM_TITLE WITH RS");
      String newsItmId = (String)(inputRecord.get(0));
      if (newsItmId != null) {
        pstmt.setString(1, newsItmId);
      } else {
        pstmt.setNull(1, java.sql.Types.CHAR);
      }
      result = executeQuery(connection, pstmt);

    } catch (Throwable ex) {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (SQLException ignored) {
      }
      throw createResourceException(ex, getClass());
    }
    return createCCIRecord(connection, result);
  }

  /**
   * Maps each function name to its case in the execute method.
   */
  public SAL404News_itmBeanFunctionSet_1692f0c9() {
    // These indexes must match the case labels in execute. The map's initial capacity of 8 matches
    // these eight entries.
    functionHash.put("Create", new Integer(0));
    functionHash.put("Remove", new Integer(1));
    functionHash.put("Store", new Integer(2));
    functionHash.put("StoreUsingOCC", new Integer(3));
    functionHash.put("FindByPrimaryKey", new Integer(4));
    functionHash.put("FindByPrimaryKey444Update", new Integer(5));
    functionHash.put("ReadReadChecking", new Integer(6));
    functionHash.put("ReadReadCheckingForUpdate", new Integer(7));
  }

  // Queries the row by primary key for read-read checking.
  public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      // Only the row's existence matters here, so the query selects a constant instead of columns.
      pstmt = prepareStatement(connection,
          " SELECT 1 FROM DB2ADMIN.NEWS_ITM  T1 WHERE T1.NEWS_ITM_ID = ?");
      String newsItmId = (String) (inputRecord.get(0));
      if (newsItmId != null) {
        pstmt.setString(1, newsItmId);
      } else {
        pstmt.setNull(1, java.sql.Types.CHAR);
      }
      // A missing row is reported as NoSuchEntityException, as the write methods do.
      if (!executeQuery(connection, pstmt).next())
        throw createResourceException(new NoSuchEntityException(), getClass());
    } catch (SQLException e) {
      throw createResourceException(e, getClass());
    } finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (SQLException ignored) {
      }
    }
  }

  // Same as ReadReadChecking, but locks the row for update.
  public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      // This is the same check as ReadReadChecking, but FOR UPDATE with RS also holds a lock on
      // the row if it exists.
      pstmt = prepareStatement(connection,
          " SELECT 1 FROM DB2ADMIN.NEWS_ITM  T1 WHERE T1.NEWS_ITM_ID = ? FOR UPDATE  OF NEWS_ITM_TITLE WITH RS");
      String newsItmId = (String) (inputRecord.get(0));
      if (newsItmId != null) {
        pstmt.setString(1, newsItmId);
      } else {
        pstmt.setNull(1, java.sql.Types.CHAR);
      }
      if (!executeQuery(connection, pstmt).next())
        throw createResourceException(new NoSuchEntityException(), getClass());
    } catch (SQLException e) {
      throw createResourceException(e, getClass());
    } finally {
      try {
        if (pstmt != null)
          returnPreparedStatement(connection, pstmt);
      } catch (SQLException ignored) {
      }
    }
  }
}
