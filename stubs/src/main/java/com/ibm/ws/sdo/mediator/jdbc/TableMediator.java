// Stand-in for IBM's SDO JDBC mediator: a mediator over one table, on EclipseLink SDO.
package com.ibm.ws.sdo.mediator.jdbc;

import com.ibm.websphere.sdo.mediator.JDBCMediator;
import com.ibm.websphere.sdo.mediator.exception.MediatorException;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.sdo.SDODataGraph;
import org.eclipse.persistence.sdo.helper.SDOHelperContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Works from metadata of this form (types are the SDO built-in type names; orderBy and the filters
 * are optional, each filter compares its column with the parameter of that name):
 * <pre>
 * &lt;table name="SCHEMA.TABLE" key="KEY_COLUMN" orderBy="COLUMN DESC"&gt;
 *   &lt;column name="KEY_COLUMN" type="String"/&gt; ...
 *   &lt;filter column="KEY_COLUMN" parameter="id" type="String"/&gt;
 * &lt;/table&gt;
 * </pre>
 * The rows are objects of a type named after the table, with one property per column, listed by
 * property 0 of the graph's root.
 */
class TableMediator implements JDBCMediator {

	private static final String URI = "mediator";

	private final HelperContext context = new SDOHelperContext();
	private final Connection connection;
	private final String table;
	private final String key;
	private final String orderBy;
	private final List<String> columns = new ArrayList<>();
	private final List<String> filterColumns = new ArrayList<>();
	private final List<String> filterParameters = new ArrayList<>();
	private final Type rowType;
	private final Type rootType;
	private final Type parameterType;

	TableMediator(Element metadata, Connection connection) {
		this.connection = connection;
		table = metadata.getAttribute("name");
		key = metadata.getAttribute("key");
		orderBy = metadata.getAttribute("orderBy");
		DataObject row = describeType(table.substring(table.lastIndexOf('.') + 1));
		NodeList nodes = metadata.getElementsByTagName("column");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element column = (Element) nodes.item(i);
			columns.add(column.getAttribute("name"));
			describeProperty(row, column.getAttribute("name"), builtIn(column.getAttribute("type")));
		}
		DataObject parameters = describeType("Parameters");
		nodes = metadata.getElementsByTagName("filter");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element filter = (Element) nodes.item(i);
			filterColumns.add(filter.getAttribute("column"));
			filterParameters.add(filter.getAttribute("parameter"));
			describeProperty(parameters, filter.getAttribute("parameter"), builtIn(filter.getAttribute("type")));
		}
		rowType = context.getTypeHelper().define(row);
		DataObject root = describeType("Root");
		DataObject rows = describeProperty(root, rowType.getName(), rowType);
		rows.setBoolean("many", true);
		rows.setBoolean("containment", true);
		rootType = context.getTypeHelper().define(root);
		parameterType = context.getTypeHelper().define(parameters);
	}

	public DataObject getGraph() throws MediatorException {
		return getGraph(null);
	}

	public DataObject getGraph(DataObject parameters) throws MediatorException {
		StringBuilder sql = new StringBuilder("SELECT ").append(String.join(", ", columns)).append(" FROM ").append(table);
		for (int i = 0; i < filterColumns.size(); i++)
			sql.append(i == 0 ? " WHERE " : " AND ").append(filterColumns.get(i)).append(" = ?");
		if (!orderBy.isEmpty())
			sql.append(" ORDER BY ").append(orderBy);
		SDODataGraph graph = new SDODataGraph(context);
		DataObject root = graph.createRootObject(rootType);
		try (PreparedStatement statement = connection.prepareStatement(sql.toString())) {
			for (int i = 0; i < filterParameters.size(); i++)
				bind(statement, i + 1, parameters == null ? null : parameters.get(filterParameters.get(i)));
			try (ResultSet result = statement.executeQuery()) {
				while (result.next()) {
					DataObject row = root.createDataObject(0);
					for (String column : columns)
						row.set(column, result.getObject(column));
				}
			}
		} catch (SQLException e) {
			throw new MediatorException("Reading " + table + " failed: " + e.getMessage(), e);
		}
		graph.getChangeSummary().beginLogging();
		return root;
	}

	public DataObject getParameterDataObject() {
		return context.getDataFactory().create(parameterType);
	}

	/**
	 * Each changed row is written as one UPDATE that matches on its old key value. Rows created or
	 * deleted in the graph are skipped, unlike IBM's mediator, which also inserts and deletes
	 * them.
	 */
	public void applyChanges(DataObject root) throws MediatorException {
		ChangeSummary changes = root.getDataGraph().getChangeSummary();
		try {
			for (Object changed : changes.getChangedDataObjects()) {
				DataObject row = (DataObject) changed;
				if (row.getType() != rowType || !changes.isModified(row))
					continue;
				List<String> assignments = new ArrayList<>();
				List<Object> values = new ArrayList<>();
				for (Object setting : changes.getOldValues(row)) {
					String column = ((ChangeSummary.Setting) setting).getProperty().getName();
					assignments.add(column + " = ?");
					values.add(row.get(column));
				}
				ChangeSummary.Setting oldKey = changes.getOldValue(row, row.getInstanceProperty(key));
				values.add(oldKey != null ? oldKey.getValue() : row.get(key));
				String sql = "UPDATE " + table + " SET " + String.join(", ", assignments) + " WHERE " + key + " = ?";
				try (PreparedStatement statement = connection.prepareStatement(sql)) {
					for (int i = 0; i < values.size(); i++)
						bind(statement, i + 1, values.get(i));
					statement.executeUpdate();
				}
			}
			if (!connection.getAutoCommit())
				connection.commit();
		} catch (SQLException e) {
			try {
				if (!connection.getAutoCommit())
					connection.rollback();
			} catch (SQLException ignored) {
			}
			throw new MediatorException("Writing " + table + " failed: " + e.getMessage(), e);
		}
		changes.endLogging();
		changes.beginLogging();
	}

	private DataObject describeType(String name) {
		DataObject type = context.getDataFactory().create("commonj.sdo", "Type");
		type.set("uri", URI);
		type.set("name", name);
		return type;
	}

	private DataObject describeProperty(DataObject type, String name, Type propertyType) {
		DataObject property = type.createDataObject("property");
		property.set("name", name);
		property.set("type", propertyType);
		return property;
	}

	private Type builtIn(String name) {
		return context.getTypeHelper().getType("commonj.sdo", name);
	}

	private static void bind(PreparedStatement statement, int index, Object value) throws SQLException {
		if (value == null)
			statement.setNull(index, statement.getParameterMetaData().getParameterType(index));
		else if (value instanceof java.util.Date && !(value instanceof java.sql.Date) && !(value instanceof java.sql.Timestamp))
			statement.setDate(index, new java.sql.Date(((java.util.Date) value).getTime()));
		else
			statement.setObject(index, value);
	}
}
