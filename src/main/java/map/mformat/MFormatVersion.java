/*
 * Parses and holds an m-format version string of six parts separated by '-' or NUL: three
 * byte-array tokens, then numeric revision, major and minor, which decide validity and ordering.
 */
package map.mformat;

import app.util.NtLogger;

public final class MFormatVersion {
    public String versionString = null;

    public byte[] productBytes;

    public byte[] regionBytes;

    public byte[] channelBytes;

    public short revision;

    public byte major;

    public byte minor;

    /**
     * The default version is invalid because revision, major and minor are -1. versionString is
     * set to the literal below without being parsed, so the fields do not reflect that text.
     */
    public MFormatVersion() {
        this.productBytes = new byte[4];
        for (int i = 0; i < this.productBytes.length; i++){
            this.productBytes[i] = -1;
        }
        this.regionBytes = new byte[5];
        for (int i = 0; i < this.regionBytes.length; i++){
            this.regionBytes[i] = -1;
        }
        this.channelBytes = new byte[4];
        for (int i = 0; i < this.channelBytes.length; i++){
            this.channelBytes[i] = -1;
        }
        this.revision = -1;
        this.major    = -1;
        this.minor    = -1;

        {   // probation version
            String tmpVersionString = new String("0001-06001-ZEN_-1210-01-01");
            this.versionString = tmpVersionString;
        }
    }
    /**
     * If parsing fails, any field it did not reach keeps its Java default (null arrays, zeros),
     * not the -1 values of the no-argument constructor.
     */
    public MFormatVersion(String versionStr) {
        this.parseVersion(versionStr);
    }

    /**
     * Checks only the channel bytes and the three numbers; product and region bytes are not
     * tested.
     */
    public final boolean isValid() {
        if (null == this.channelBytes) {
            return false;
        }
        if (-1 == this.revision) {
            return false;
        }
        if (-1 == this.major) {
            return false;
        }
        if (-1 == this.minor) {
            return false;
        }
        return true;
    }

    public final boolean setVersion2(String versionString2) {
        NtLogger.verbose("MfVersion", "setVersion(" + versionString2 + ")");
        return parseVersion(versionString2);
    }

    /**
     * Example: "AAAA-BBBBB-CC_C-0012-03-04" sets product "AAAA", region "BBBBB", channel "CC C",
     * revision 12, major 3 and minor 4, and returns true. Fields are assigned as tokens are read,
     * so a false return can leave some of them changed.
     */
    public final boolean parseVersion(String versionString2) {
        if (null == versionString2) {
            return false;
        }

        int state = 0;

        // Tokens are separated by '-' or NUL
        String[] tokens = versionString2.split( "-|\\x00" );

        // split drops trailing empty strings, so NULs padding the end of a fixed buffer add no
        // tokens.
        for ( String token2 : tokens )
        {
            switch( state )
            {
                case 0:
                    this.productBytes = token2.getBytes();
                    break;
                case 1:
                    this.regionBytes = token2.getBytes();
                    break;
                case 2:
                    {
                        byte[] tmpToken = token2.getBytes();

                        for (int i = 0; i < tmpToken.length; i++) {
                            if ( '_' == tmpToken[i] ) {
                                tmpToken[i] = (byte) ' ';
                            }
                        }
                        this.channelBytes = tmpToken;
                    }
                    break;
                case 3:
                    // A non-numeric token throws NumberFormatException rather than returning
                    // false.
                    this.revision = Short.parseShort( token2 );
                    break;
                case 4:
                    this.major    = Byte.parseByte(  token2 );
                    break;
                case 5:
                    this.minor    = Byte.parseByte(  token2 );
                    break;
            }
            state++;
            // A seventh token fails the parse.
            if ( 6 < state )
            {
                return false;
            }
        }

        if (6 != state || !this.isValid()) {
            return false;
        }

        // versionString changes only when the parse succeeds.
        this.versionString = new String(versionString2);
        return true;
    }
}
