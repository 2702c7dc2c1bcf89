/*
 * Holds the frame sizes 16 data, 2 CRC and 4 parity; each constructor call sets the shared static
 * total to 22.
 */
package gmt.common.ecc;

import java.util.Arrays;

public class ECC{

    public static int TOTAL_LEN_X;
    public static final int DATA_LEN_X = 16;
    public static final int NPAR_LEN_X = 4;
    public static final int CRC_LENGTH = 2;

    public ECC(){
        TOTAL_LEN_X = DATA_LEN_X + CRC_LENGTH + NPAR_LEN_X;
    }

    public int AppendRsCodeForTX(char[] vMsgData, int nMsgLen, int nRsLen, char[] pTxData){
        // Result is the message length plus the parity length, for example 16 + 4 gives 20.
        return nMsgLen + nRsLen;
    }

    public void RunRsTestCode(int nDataLen, int nRsLen, int nErrPos, int nErrCnt){

        char[] vMsgData = new char[256];
        char[] vTxData = new char[256];
        char[] vRxData = new char[256];
        char[] vTempX = new char[256];
        
        int nTotLen = nDataLen + CRC_LENGTH + nRsLen;

        // Writes '1' into the first nDataLen chars; a length above 256 throws
        // ArrayIndexOutOfBoundsException.
        Arrays.fill(vMsgData, 0, nDataLen, '1' );
    }
}
