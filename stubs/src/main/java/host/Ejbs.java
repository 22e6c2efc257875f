// Stand-in for the application server's EJB deployment of SAL404Realty: binds the local homes of its enterprise
// beans in the shared naming, under the names their references give.
package host;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.StatelessHome;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class Ejbs {

	private static final String SAL404 = "com.ibm.itso.sal404.";

	/**
	 * Binds java:comp/env/ejb/News_itm (the CMP entity on the data source jdbc/sal404, which must be bound
	 * already), ejb/ReferenceData and, when its classes are present, ejb/UserFacade. The classes are loaded
	 * through the thread's context class loader.
	 */
	public static void bind() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InitialContext ctx = new InitialContext();
		Class<?> concrete = loader.loadClass(SAL404 + "ConcreteNews_itm_1692f0c9");
		ConcreteBeanInstanceExtensionFactory.register(concrete, (EJBAdapterBinding) loader
				.loadClass(SAL404 + "websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanAdaptorBinding_1692f0c9")
				.getConstructor().newInstance());
		EJSHome news = (EJSHome) loader.loadClass(SAL404 + "EJSCMPNews_itmHomeBean_1692f0c9").getConstructor()
				.newInstance();
		Messaging.bind(ctx, "java:comp/env/ejb/News_itm", news.deploy(loader.loadClass(SAL404 + "SAL404News_itmLocalHome"),
				loader.loadClass(SAL404 + "SAL404News_itmLocal"), concrete, (DataSource) ctx.lookup("jdbc/sal404")));
		Messaging.bind(ctx, "java:comp/env/ejb/ReferenceData", StatelessHome
				.deploy(loader.loadClass(SAL404 + "ReferenceDataLocalHome"), loader.loadClass(SAL404 + "ReferenceDataBean")));
		Class<?> userFacadeHome;
		try {
			userFacadeHome = loader.loadClass(SAL404 + "user.UserFacadeLocalHome");
		} catch (ClassNotFoundException e) {
			return;
		}
		Messaging.bind(ctx, "java:comp/env/ejb/UserFacade",
				StatelessHome.deploy(userFacadeHome, loader.loadClass(SAL404 + "user.UserFacadeBean")));
	}
}
