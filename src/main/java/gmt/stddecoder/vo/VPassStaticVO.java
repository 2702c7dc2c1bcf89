/*
 * Carries one V-Pass static record on top of the HeaderVO fields: ship number and name as strings,
 * and length, width and weight as doubles defaulting to 0. Each accessor reads or writes its field
 * directly.
 */
package gmt.stddecoder.vo;

// V-Pass static record
public class VPassStaticVO extends HeaderVO {

	/**
	 * Package access lets other classes in gmt.stddecoder.vo use these fields directly.
	 */
	String shipNo="";
	String shipName="";
	double length=0;
	double width=0;
	double weight=0;
	
	public String getShipNo() {
		return shipNo;
	}
	
	public void setShipNo(String shipNo) {
		this.shipNo = shipNo;
	}
	
	public String getShipName() {
		return shipName;
	}
	
	public void setShipName(String shipName) {
		this.shipName = shipName;
	}
	
	public double getLength() {
		return length;
	}
	
	public void setLength(double length) {
		this.length = length;
	}
	
	public double getWidth() {
		return width;
	}
	
	public void setWidth(double width) {
		this.width = width;
	}
	
	public double getWeight() {
		return weight;
	}
	
	public void setWeight(double weight) {
		this.weight = weight;
	}
}
