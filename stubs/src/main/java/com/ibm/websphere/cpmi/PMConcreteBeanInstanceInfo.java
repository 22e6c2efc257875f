// Stand-in for IBM's persistence manager view of a CMP bean instance (the type of its instance extension).
package com.ibm.websphere.cpmi;

public interface PMConcreteBeanInstanceInfo {
}
