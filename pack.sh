# Packs the manifest and resources into target/resources.ap_, each resource at the id R.java gives it.
set -e
rm -rf target/res target/monitor
cp -r src/main/res target/res
mkdir target/monitor
awk 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$5} /int /{split($4,f,"=");n=f[1];if(t=="style")gsub("_",".",n);printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,f[2]} END{print "</resources>"}' \
  src/main/java/com/elvivan/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
