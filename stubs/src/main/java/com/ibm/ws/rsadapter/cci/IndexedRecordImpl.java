// Part of the stand-in for IBM's relational resource adapter: a plain indexed record. set(i, v) grows the
// record as needed, so injectors can fill a new, empty record by index.
package com.ibm.ws.rsadapter.cci;

import java.util.ArrayList;

import javax.resource.cci.IndexedRecord;

public class IndexedRecordImpl extends ArrayList implements IndexedRecord {

	private String recordName;
	private String recordShortDescription;

	public Object set(int index, Object value) {
		while (size() <= index)
			add(null);
		return super.set(index, value);
	}

	public String getRecordName() {
		return recordName;
	}

	public void setRecordName(String recordName) {
		this.recordName = recordName;
	}

	public String getRecordShortDescription() {
		return recordShortDescription;
	}

	public void setRecordShortDescription(String recordShortDescription) {
		this.recordShortDescription = recordShortDescription;
	}
}
