/*
 * Empty marker interface: implementers take on no methods or obligations.
 */
package gmt.db.mapper;

public interface Mapper {

}
