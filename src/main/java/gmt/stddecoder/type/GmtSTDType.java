/*
 * Fixed set of fifteen constants, each storing a name string spelled exactly like its identifier.
 * getName() and name() therefore return the same text for every constant, and valueOf(getName())
 * gives back the same constant.
 */
package gmt.stddecoder.type;

public enum GmtSTDType {
	prFail("prFail"),
	prDynamic("prDynamic"),
	prStatic("prStatic"),
	prSAR("prSAR"),
	prAToN("prAToN"),
	prVPassDynamic("prVPassDynamic"),
	prSHDynamic("prSHDynamic"),
	prVPassStatic("prVPassStatic"),
	prSHStatic("prSHStatic"),
	prDMFHFDynamic("prDMFHFDynamic"),
	prDMFHFStatic("prDMFHFStatic"),
	prLTEMDynamic("prLTEMDynamic"),
	prLTEMStatic("prLTEMStatic"),
	prLTEMSos("prLTEMSos"),
	prDMFHFDistress("prDMFHFDistress")
	; 

	private final String typeName;
	
	GmtSTDType(String name){
		this.typeName = name;
	}
	public String getName() {
		return typeName;
	}	
}
