/*
 * Client-side SOAP proxy for ListingManager that sends a ListingDTO to a remote endpoint through
 * addListing or changeListing and returns the string reply. The constructor picks or creates the
 * engine Service, registers the ListingDTO bean mapping, stores the endpoint and its connection,
 * and allocates one cached MessageContext slot per operation. Each operation's OperationDesc is
 * built once in a static block. A synchronized factory lazily builds and primes that operation's
 * template context, then hands each call a clone of it. The public method checks the endpoint,
 * runs the Invoke, rethrows faults and turns the first reply value into a String.
 */
package com.ibm.itso.sab404r.listings.manager;

import com.ibm.itso.sab404r.listings.dto.ListingDTO;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.enum_.Style;
import com.ibm.ws.webservices.engine.enum_.Use;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

public class ListingManagerSoapBindingStub extends Stub implements ListingManager {
	public ListingManagerSoapBindingStub(URL endpointURL, Service service)
		throws WebServicesFault {
		// A null service gets a default engine Service; a caller-supplied one must be the engine's
		// own Service class, or the casts below throw ClassCastException.
		if (service == null) {
			super.service = new com.ibm.ws.webservices.engine.client.Service();
		} else {
			super.service = service;
		}
		super.engine =
			((com.ibm.ws.webservices.engine.client.Service) super.service)
				.getEngine();
		// Bean mapping is registered before the connection is made and before any call, so
		// ListingDTO arguments can be serialized on the first invocation.
		initTypeMapping();
		super.cachedEndpoint = endpointURL;
		super.connection =
			((com.ibm.ws.webservices.engine.client.Service) super.service)
				.getConnection(endpointURL);
		// Two slots, indexed by _addListingIndex0 (0) and _changeListingIndex1 (1); an added
		// operation needs a larger array and its own index.
		super.messageContexts = new MessageContext[2];
	}

	private void initTypeMapping() {
		// Uses the mapping keyed by the empty encoding style, the same style the message contexts
		// set for these literal operations.
		TypeMapping tm = super.getTypeMapping("");
		java.lang.Class javaType = null;
		javax.xml.namespace.QName xmlType = null;
		javax.xml.namespace.QName compQName = null;
		javax.xml.namespace.QName compTypeQName = null;
		com.ibm.ws.webservices.engine.encoding.SerializerFactory sf = null;
		com.ibm.ws.webservices.engine.encoding.DeserializerFactory df = null;

		javaType = ListingDTO.class;
		xmlType =
			com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
				"http://dto.listings.sab404r.itso.ibm.com",
				"ListingDTO");
		sf =
			BaseSerializerFactory
				.createFactory(BeanSerializerFactory.class, javaType, xmlType);
		df =
			BaseDeserializerFactory
				.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
		// Registration is skipped only when both factories are null, which would leave ListingDTO
		// unmapped.
		if (sf != null || df != null) {
			tm.register(javaType, xmlType, sf, df);
		}
	}

	/**
	 * Slot in messageContexts that caches this operation's template context; it must stay below
	 * the array length of 2.
	 */
	private int _addListingIndex0 = 0;
	private static final OperationDesc _addListingOperation0;
	static {
		// Describes the request: one parameter element named aListing, typed by the ListingDTO
		// schema type and bound to the ListingDTO class.
		ParameterDesc[] _params0 = null;
		_params0 =
			new ParameterDesc[] {
				new ParameterDesc(
					com
						.ibm
						.ws
						.webservices
						.engine
						.utils
						.QNameTable
						.createQName(
						"",
						"aListing"),
					(byte)1,
					com
						.ibm
						.ws
						.webservices
						.engine
						.utils
						.QNameTable
						.createQName(
						"http://dto.listings.sab404r.itso.ibm.com",
						"ListingDTO"),
					ListingDTO.class,
					false,
					false,
					false,
					false,
					true,
					false)
			};

		// Names the WSDL message part carrying the parameter, both as a qualified name string and
		// as a bare part name.
		_params0[0].setOption("partQNameString", "{http://dto.listings.sab404r.itso.ibm.com}ListingDTO");
		_params0[0].setOption("partName", "ListingDTO");

		// The reply is one element, addListingReturn, of XML Schema type string mapped to
		// java.lang.String.
		ParameterDesc _returnDesc0 = null;
		_returnDesc0 =
			new ParameterDesc(
				com
					.ibm
					.ws
					.webservices
					.engine
					.utils
					.QNameTable
					.createQName(
					"",
					"addListingReturn"),
				(byte)2,
				com
					.ibm
					.ws
					.webservices
					.engine
					.utils
					.QNameTable
					.createQName(
					"http://www.w3.org/2001/XMLSchema",
					"string"),
				java.lang.String.class,
				true,
				false,
				false,
				false,
				true,
				false);
		_returnDesc0.setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
		_returnDesc0.setOption("partName", "string");

		// No faults are declared for this operation.
		FaultDesc[] _faults0 = new FaultDesc[] {};

		_addListingOperation0 =
			new OperationDesc(
				"addListing",
				com
					.ibm
					.ws
					.webservices
					.engine
					.utils
					.QNameTable
					.createQName(
					"http://manager.listings.sab404r.itso.ibm.com",
					"addListing"),
				_params0,
				_returnDesc0,
				_faults0,
				"");
		// Port type and message names tie this descriptor to the ListingManager port type and its
		// addListingRequest and addListingResponse messages.
		_addListingOperation0.setOption("targetNamespace", "http://manager.listings.sab404r.itso.ibm.com");
		_addListingOperation0.setOption(
			"portTypeQName",
			com
				.ibm
				.ws
				.webservices
				.engine
				.utils
				.QNameTable
				.createQName(
				"http://manager.listings.sab404r.itso.ibm.com",
				"ListingManager"));
		_addListingOperation0.setOption(
			"outputMessageQName",
			com
				.ibm
				.ws
				.webservices
				.engine
				.utils
				.QNameTable
				.createQName(
				"http://manager.listings.sab404r.itso.ibm.com",
				"addListingResponse"));
		_addListingOperation0.setOption(
			"inputMessageQName",
			com
				.ibm
				.ws
				.webservices
				.engine
				.utils
				.QNameTable
				.createQName(
				"http://manager.listings.sab404r.itso.ibm.com",
				"addListingRequest"));
		_addListingOperation0.setOption("outputName", "addListingResponse");
		_addListingOperation0.setOption("inputName", "addListingRequest");
		_addListingOperation0.setOption("buildNum", "cf10515.05");

		// Document literal wrapped: the parameter travels inside an element named after the
		// operation, with no encoding style.
		_addListingOperation0.setUse(Use.LITERAL);
		_addListingOperation0.setStyle(Style.WRAPPED);

	}
	/**
	 * Synchronized so two threads cannot both find the slot empty and build separate templates at
	 * the same time.
	 */
	private synchronized Invoke _getaddListingInvoke0(Object[] parameters)
		throws WebServicesFault {
		MessageContext mc = super.messageContexts[_addListingIndex0];
		// First call only: builds the template with an empty SOAPAction, no xsi type attributes
		// and no multi-ref encoding, lets the base stub prime it, then caches it.
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_addListingOperation0);
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs", Boolean.FALSE);
			super.primeMessageContext(mc);
			super.messageContexts[_addListingIndex0] = mc;
		}

		try {
			// Each call works on a clone, so anything set while sending or receiving lands on the
			// copy, not on the shared cached template.
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}

		return new Invoke(this, super.connection, mc, parameters);
	}
	@Override
	public String addListing(ListingDTO aListing) throws RemoteException {
		// Fails before any message is built when the stub has no endpoint.
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		try {
			// The single argument is wrapped in a one-element array in the order declared by
			// _params0.
			_resp = _getaddListingInvoke0(new Object[] { aListing }).invoke();
		} catch (WebServicesFault wsf) {
			wsf.getUserException();

			// The original fault is rethrown unchanged to the caller as a RemoteException.
			throw wsf;
		}
		try {
		// The first element of the reply vector holds the return value; a plain cast is tried
		// first and any exception falls back to conversion. Example: a non-String value makes the
		// cast throw ClassCastException, and super.convert then produces the String. An empty
		// vector makes get(0) throw in both branches, so that exception escapes from the fallback.
		return (java.lang.String) ((ParamValue)_resp.get(0)).getValue();
		} catch (Exception ex) {
		return (java.lang.String) super.convert(
			((ParamValue)_resp.get(0)).getValue(),
			java.lang.String.class);
		}

	}

	/**
	 * Slot 1 of messageContexts, distinct from addListing's slot 0 so the two operations never
	 * share a template.
	 */
	private int _changeListingIndex1 = 1;
	private static final OperationDesc _changeListingOperation1;
	static {
		// Same request shape as addListing: one aListing parameter of ListingDTO type.
		ParameterDesc[] _params1 = null;
		_params1 =
			new ParameterDesc[] {
				new ParameterDesc(
					com
						.ibm
						.ws
						.webservices
						.engine
						.utils
						.QNameTable
						.createQName(
						"",
						"aListing"),
					(byte)1,
					com
						.ibm
						.ws
						.webservices
						.engine
						.utils
						.QNameTable
						.createQName(
						"http://dto.listings.sab404r.itso.ibm.com",
						"ListingDTO"),
					ListingDTO.class,
					false,
					false,
					false,
					false,
					true,
					false)
			};

		_params1[0].setOption("partQNameString", "{http://dto.listings.sab404r.itso.ibm.com}ListingDTO");
		_params1[0].setOption("partName", "ListingDTO");

		ParameterDesc _returnDesc1 = null;
		// The reply element is changeListingReturn, again an XML Schema string.
		_returnDesc1 =
			new ParameterDesc(
				com
					.ibm
					.ws
					.webservices
					.engine
					.utils
					.QNameTable
					.createQName(
					"",
					"changeListingReturn"),
				(byte)2,
				com
					.ibm
					.ws
					.webservices
					.engine
					.utils
					.QNameTable
					.createQName(
					"http://www.w3.org/2001/XMLSchema",
					"string"),
				java.lang.String.class,
				true,
				false,
				false,
				false,
				true,
				false);
		_returnDesc1.setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
		_returnDesc1.setOption("partName", "string");

		FaultDesc[] _faults1 = new FaultDesc[] {
		};

		_changeListingOperation1 =
			new OperationDesc(
				"changeListing",
				com
					.ibm
					.ws
					.webservices
					.engine
					.utils
					.QNameTable
					.createQName(
					"http://manager.listings.sab404r.itso.ibm.com",
					"changeListing"),
				_params1,
				_returnDesc1,
				_faults1,
				"");
		// Binds this descriptor to the same ListingManager port type, with changeListingRequest
		// and changeListingResponse messages.
		_changeListingOperation1.setOption("targetNamespace", "http://manager.listings.sab404r.itso.ibm.com");
		_changeListingOperation1.setOption(
			"portTypeQName",
			com
				.ibm
				.ws
				.webservices
				.engine
				.utils
				.QNameTable
				.createQName(
				"http://manager.listings.sab404r.itso.ibm.com",
				"ListingManager"));
		_changeListingOperation1.setOption(
			"outputMessageQName",
			com
				.ibm
				.ws
				.webservices
				.engine
				.utils
				.QNameTable
				.createQName(
				"http://manager.listings.sab404r.itso.ibm.com",
				"changeListingResponse"));
		_changeListingOperation1.setOption(
			"inputMessageQName",
			com
				.ibm
				.ws
				.webservices
				.engine
				.utils
				.QNameTable
				.createQName(
				"http://manager.listings.sab404r.itso.ibm.com",
				"changeListingRequest"));
		_changeListingOperation1.setOption("outputName", "changeListingResponse");
		_changeListingOperation1.setOption("inputName", "changeListingRequest");
		_changeListingOperation1.setOption("buildNum", "cf10515.05");

		_changeListingOperation1.setUse(Use.LITERAL);
		_changeListingOperation1.setStyle(Style.WRAPPED);

	}
	/**
	 * Same lazy-template-then-clone pattern as _getaddListingInvoke0, using slot 1 and the
	 * changeListing descriptor.
	 */
	private synchronized Invoke _getchangeListingInvoke1(Object[] parameters)
		throws WebServicesFault {
		MessageContext mc = super.messageContexts[_changeListingIndex1];
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_changeListingOperation1);
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs", Boolean.FALSE);
			super.primeMessageContext(mc);
			super.messageContexts[_changeListingIndex1] = mc;
		}

		try {
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}

		return new Invoke(this, super.connection, mc, parameters);
	}
	@Override
	public String changeListing(ListingDTO aListing) throws RemoteException {
		// Same endpoint check as addListing, made before any context is created.
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		try {
			_resp = _getchangeListingInvoke1(new Object[] { aListing }).invoke();
		} catch (WebServicesFault wsf) {
			wsf.getUserException();

			throw wsf;
		}
		try {
		// Same cast-then-convert handling of the first reply value as in addListing.
		return (java.lang.String) ((ParamValue)_resp.get(0)).getValue();
		} catch (Exception ex) {
		return (java.lang.String) super.convert(
			((ParamValue)_resp.get(0)).getValue(),
			java.lang.String.class);
		}

	}
}
