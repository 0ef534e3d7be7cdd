#!/usr/bin/env bash
# Settings that point the AWS Android SDK at the stand-in S3/Cognito listener (S3Stub), made with
# the JDK's keytool; no key is committed. Usage: tls.sh <dir> <port>. Writes into <dir>:
#   stub.p12     the listener's key (self-signed, SAN IP:127.0.0.1), for -Dbella.stub.keystore
#   trust.p12    its certificate, for -Djavax.net.ssl.trustStore (password changeit)
#   regions.xml  every region AmazonUtil may pick, its s3 and cognito-identity at 127.0.0.1:<port>,
#                for -Dcom.amazonaws.regions.RegionUtils.fileOverride (the SDK always speaks HTTPS)
set -euo pipefail
dir=$1 port=$2
mkdir -p "$dir"
if [ ! -f "$dir/trust.p12" ] || [ ! -f "$dir/stub.p12" ]; then
  rm -f "$dir/stub.p12" "$dir/stub.cer" "$dir/trust.p12"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=127.0.0.1 \
    -ext SAN=ip:127.0.0.1 -storetype PKCS12 -keystore "$dir/stub.p12" -storepass changeit -keypass changeit
  keytool -exportcert -alias stub -keystore "$dir/stub.p12" -storepass changeit -file "$dir/stub.cer"
  keytool -importcert -noprompt -alias stub -file "$dir/stub.cer" -storetype PKCS12 \
    -keystore "$dir/trust.p12" -storepass changeit
fi
{
  echo '<XML><Regions>'
  for r in us-east-1 us-west-1 us-west-2 eu-west-1 eu-central-1 ap-southeast-1 ap-southeast-2 \
           ap-northeast-1 ap-northeast-2 sa-east-1 cn-north-1 us-gov-west-1; do
    echo "<Region><Name>$r</Name><Domain>amazonaws.com</Domain>"
    for s in s3 cognito-identity; do
      echo "<Endpoint><ServiceName>$s</ServiceName><Http>true</Http><Https>true</Https><Hostname>127.0.0.1:$port</Hostname></Endpoint>"
    done
    echo '</Region>'
  done
  echo '</Regions></XML>'
} > "$dir/regions.xml"
